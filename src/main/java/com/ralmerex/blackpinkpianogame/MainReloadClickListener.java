package com.ralmerex.blackpinkpianogame;

import android.view.View;

/**
 * The coin count; a click opens the same reward dialog as the coin image.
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
