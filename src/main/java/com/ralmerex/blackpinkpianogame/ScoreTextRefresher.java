/*
 * Runnable that writes the current GameConfig.coins into the owner's txtKoinView; for example, 250
 * is shown as "250".
 */
package com.ralmerex.blackpinkpianogame;

class ScoreTextRefresher implements Runnable
{
    final FinishDialogCallback owner;

    ScoreTextRefresher(FinishDialogCallback owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        owner.binding.txtKoinView.setText(String.valueOf(GameConfig.coins));
    }
}
