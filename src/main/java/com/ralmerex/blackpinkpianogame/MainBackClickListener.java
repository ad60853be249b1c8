/*
 * Dialog button handler that starts play through MainActivity.onPlayClicked only when a network is
 * available, and otherwise shows a long no-connection toast; which button was pressed is not
 * checked.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.DialogInterface;
import android.widget.Toast;

class MainBackClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.isNetworkAvailable()) {
            activity.onPlayClicked();
        } else {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        }
    }
}
