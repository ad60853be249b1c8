package com.ralmerex.blackpinkpianogame;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class TransitDialogYesListener implements DialogInterface.OnClickListener
{
    final TransitActivity activity;

    TransitDialogYesListener(TransitActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Opens appLink, then restores the start screen views and hides the progress bar so the screen
     * is usable on return.
     */
    public void onClick(DialogInterface dialogInterface, int i)
    {
        activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.appLink)));
        activity.logoImage.setVisibility(View.VISIBLE);
        activity.startText.setVisibility(View.VISIBLE);
        activity.adLayout.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
