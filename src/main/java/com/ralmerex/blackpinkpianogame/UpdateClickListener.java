/*
 * Positive button of the update dialog. It opens SplashActivity.appLink through an ACTION_VIEW
 * intent, so the system chooses the app that handles it.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    UpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.appLink)));

    }
}
