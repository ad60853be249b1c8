/*
 * Continue button of TransitActivity: it starts MainActivity, finishes this activity, shows the
 * progress bar and calls showInterstitial.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.Intent;
import android.view.View;

class TransitContinueListener implements View.OnClickListener
{
    final TransitActivity activity;

    TransitContinueListener(TransitActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish() only schedules the teardown, so the progress bar and interstitial calls below
        // still run on this activity.
        activity.finish();
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.showInterstitial();
    }
}
