package com.ralmerex.blackpinkpianogame;

import android.view.View;

/**
 * Reload button; it opens the same reward dialog as the menu button.
 */
class MainReloadClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainReloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRewardDialog();
    }
}
