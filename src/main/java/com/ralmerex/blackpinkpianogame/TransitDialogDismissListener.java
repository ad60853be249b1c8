/*
 * Dialog button handler that only dismisses the dialog it was clicked in. The stored
 * TransitActivity is never used.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.DialogInterface;

class TransitDialogDismissListener implements DialogInterface.OnClickListener
{
    final TransitActivity activity;

    TransitDialogDismissListener(TransitActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
