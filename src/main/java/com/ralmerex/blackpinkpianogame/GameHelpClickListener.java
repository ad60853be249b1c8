package com.ralmerex.blackpinkpianogame;

import android.view.View;

class GameHelpClickListener implements View.OnClickListener
{
    final GameActivity activity;

    GameHelpClickListener(GameActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Hides the resume layout and resumes the tile view.
     */
    public void onClick(View view)
    {
        activity.binding.resumeLayout.setVisibility(View.GONE);
        activity.binding.tileView.resume();
    }
}
