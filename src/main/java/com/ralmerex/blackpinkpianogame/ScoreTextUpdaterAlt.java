package com.ralmerex.blackpinkpianogame;

import com.ralmerex.blackpinkpianogame.databinding.ResultLayoutBinding;

class ScoreTextUpdaterAlt implements Runnable
{
    final FinishDialogCallback game;

    final ResultLayoutBinding gameView;

    ScoreTextUpdaterAlt(FinishDialogCallback gamescreen, ResultLayoutBinding resultlayoutbinding)
    {
        game = gamescreen;
        gameView = resultlayoutbinding;
    }

    /**
     * Same as ScoreTextUpdater: shows the coin count and must run on the UI thread.
     */
    public void run()
    {
        gameView.txtKoinView.setText(String.valueOf(GameConfig.coins));
    }
}
