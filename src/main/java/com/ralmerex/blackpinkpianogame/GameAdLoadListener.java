/*
 * Keeps GameActivity's interstitial ad ready: each time one is closed, the next is loaded with the
 * current consent extras.
 */
package com.ralmerex.blackpinkpianogame;

import com.google.android.gms.ads.AdListener;

class GameAdLoadListener extends AdListener
{
    final GameActivity activity;

    GameAdLoadListener(GameActivity activity)
    {
        this.activity = activity;
    }

    public void onAdClosed()
    {
        // Request a fresh interstitial ad
        activity.interstitialAd.loadAd(AdUtils.buildAdRequest(activity));
    }
}
