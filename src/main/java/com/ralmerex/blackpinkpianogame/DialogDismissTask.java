package com.ralmerex.blackpinkpianogame;

class DialogDismissTask implements Runnable
{
    final FinishDialogCallback owner;

    DialogDismissTask(FinishDialogCallback resultdialog)
    {
        owner = resultdialog;
    }

    /**
     * Dismisses the owner's dialog when run; the dialog must already be created.
     */
    public void run()
    {
        owner.dialog.dismiss();
    }
}
