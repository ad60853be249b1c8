/*
 * Holds an ExitActivity only so the intent can be started from it when the exit dialog's button
 * fires.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button handler that opens SplashActivity.moreAppUrl through a VIEW intent.
 */
class ExitOpenRateListener implements DialogInterface.OnClickListener
{
    final ExitActivity activity;

    ExitOpenRateListener(ExitActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        // The dialog is not dismissed here. startActivity throws ActivityNotFoundException if no
        // installed app handles the URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.moreAppUrl)));
    }
}
