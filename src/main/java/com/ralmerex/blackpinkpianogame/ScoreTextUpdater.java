package com.ralmerex.blackpinkpianogame;

import com.ralmerex.blackpinkpianogame.databinding.ResultLayoutBinding;

class ScoreTextUpdater implements Runnable
{
    final FinishDialogCallback game;

    final ResultLayoutBinding gameView;

    ScoreTextUpdater(FinishDialogCallback gamescreen, ResultLayoutBinding resultlayoutbinding)
    {
        game = gamescreen;
        gameView = resultlayoutbinding;
    }

    /**
     * Shows the current coin count; it must run on the UI thread because it updates a view.
     */
    public void run()
    {
        gameView.txtKoinView.setText(String.valueOf(GameConfig.coins));
    }
}
