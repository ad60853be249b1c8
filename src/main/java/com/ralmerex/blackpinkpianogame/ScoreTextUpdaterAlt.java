/*
 * Runnable that copies GameConfig.coins into the given ResultLayoutBinding's txtKoinView. It
 * stores an owner, but run uses only the binding.
 */
package com.ralmerex.blackpinkpianogame;

import com.ralmerex.blackpinkpianogame.databinding.ResultLayoutBinding;

class ScoreTextUpdaterAlt implements Runnable
{
    final FinishDialogCallback owner;

    final ResultLayoutBinding binding;

    ScoreTextUpdaterAlt(FinishDialogCallback owner, ResultLayoutBinding binding)
    {
        this.owner = owner;
        this.binding = binding;
    }

    public void run()
    {
        // coins is read when the task runs, not when it is built, so a change made in between is
        // shown.
        binding.txtKoinView.setText(String.valueOf(GameConfig.coins));
    }
}
