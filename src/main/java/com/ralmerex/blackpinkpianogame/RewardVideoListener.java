/*
 * Grants coins when a StartApp rewarded video completes, in the same way MainActivity.onRewarded
 * does. It adds bonusCoins to the shared count, commits it under "koin" and shows a long toast. It
 * also posts CoinTextRefresher, which updates the main screen's label 100 ms later.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.VideoListener;

class RewardVideoListener implements VideoListener {

    final MainActivity activity;

    RewardVideoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoCompleted() {
        GameConfig.coins += GameConfig.bonusCoins;
        SharedPreferences mycoinMain = activity.getSharedPreferences("Mykoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mycoinMain.edit();
        editor.putInt("koin", GameConfig.coins);
        editor.commit();
        // new Handler() binds to the looper of the thread running this callback, and the label
        // update runs there after the delay.
        Handler handler = new Handler();
        handler.postDelayed(new CoinTextRefresher(this), 100L);
        Toast toast = Toast.makeText(activity,
                activity.getString(R.string.reward_coins_get) + " " + GameConfig.bonusCoins + " "
                        + activity.getString(R.string.reward_coins),
                Toast.LENGTH_LONG);
        toast.show();
    }
}
