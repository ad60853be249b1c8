package com.ralmerex.blackpinkpianogame;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class TransitDialogRateListener implements DialogInterface.OnClickListener
{
    final TransitActivity activity;

    TransitDialogRateListener(TransitActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Opens moreAppUrl, then restores the start screen views and hides the progress bar as the yes
     * button does.
     */
    public void onClick(DialogInterface dialogInterface, int i)
    {
        activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.moreAppUrl)));
        activity.logoImage.setVisibility(View.VISIBLE);
        activity.startText.setVisibility(View.VISIBLE);
        activity.adLayout.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
