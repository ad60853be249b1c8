/*
 * Handler for the update dialog's exit button, which only dismisses the dialog and starts nothing.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
