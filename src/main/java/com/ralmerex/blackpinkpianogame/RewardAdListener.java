/*
 * Load callback for the StartApp rewarded video requested in
 * MainActivity.loadStartAppRewardedVideo. The video is shown as soon as it arrives. A failure is
 * only logged and grants no coins.
 */
package com.ralmerex.blackpinkpianogame;

import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class RewardAdListener implements AdEventListener {

    final StartAppAd startAppAd;

    final MainActivity activity;

    RewardAdListener(MainActivity activity, final StartAppAd rewardedVideo) {
        this.activity = activity;
        this.startAppAd = rewardedVideo;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Shows the same StartAppAd instance whose loadAd call registered this listener.
        startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Log.e("MainActivity", "Failed to load rewarded video with reason: " + ad.getErrorMessage());
    }
}
