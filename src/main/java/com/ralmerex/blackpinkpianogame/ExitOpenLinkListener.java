package com.ralmerex.blackpinkpianogame;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button handler that opens SplashActivity.appLink in whatever app handles VIEW intents for
 * that URI.
 */
class ExitOpenLinkListener implements DialogInterface.OnClickListener
{
    final ExitActivity activity;

    ExitOpenLinkListener(ExitActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.appLink)));
    }
}
