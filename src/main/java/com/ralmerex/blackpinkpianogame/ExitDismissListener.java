/*
 * Dialog button handler that only dismisses the dialog it was clicked in. The stored ExitActivity
 * is never used.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.DialogInterface;

class ExitDismissListener implements DialogInterface.OnClickListener
{
    final ExitActivity activity;

    ExitDismissListener(ExitActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
