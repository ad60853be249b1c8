/*
 * Runnable that dismisses the dialog held by its FinishDialogCallback owner when run.
 */
package com.ralmerex.blackpinkpianogame;

class DialogDismissTask implements Runnable
{
    final FinishDialogCallback owner;

    DialogDismissTask(FinishDialogCallback owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        owner.dialog.dismiss();
    }
}
