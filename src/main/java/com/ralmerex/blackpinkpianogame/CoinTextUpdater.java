/*
 * Runnable posted after an AdMob reward that writes the current shared coin count into the main
 * screen's coin label.
 */
package com.ralmerex.blackpinkpianogame;

class CoinTextUpdater implements Runnable {

    final MainActivity activity;

    CoinTextUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.coinText.setText(String.valueOf(GameConfig.coins));
    }
}
