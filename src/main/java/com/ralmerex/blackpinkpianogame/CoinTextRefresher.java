/*
 * Runnable posted from the StartApp reward callback that copies the shared coin count into the
 * main screen's coin label.
 */
package com.ralmerex.blackpinkpianogame;

class CoinTextRefresher implements Runnable {

    final RewardVideoListener listener;

    CoinTextRefresher(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.coinText.setText(String.valueOf(GameConfig.coins));
    }
}
