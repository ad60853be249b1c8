package com.ralmerex.blackpinkpianogame;

class DialogDismissTaskAlt implements Runnable
{
    final FinishDialogCallback owner;

    DialogDismissTaskAlt(FinishDialogCallback resultdialog)
    {
        owner = resultdialog;
    }

    /**
     * Same dismissal as DialogDismissTask; the dialog must already exist.
     */
    public void run()
    {
        owner.dialog.dismiss();
    }
}
