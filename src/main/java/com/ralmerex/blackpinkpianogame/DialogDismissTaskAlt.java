/*
 * Runnable that dismisses the dialog held by its FinishDialogCallback owner when run.
 */
package com.ralmerex.blackpinkpianogame;

class DialogDismissTaskAlt implements Runnable
{
    final FinishDialogCallback owner;

    DialogDismissTaskAlt(FinishDialogCallback owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        owner.dialog.dismiss();
    }
}
