/*
 * Keeps TransitActivity's interstitial ad ready: each time one is closed, the next is loaded with
 * the current consent extras.
 */
package com.ralmerex.blackpinkpianogame;

import com.google.android.gms.ads.AdListener;

class TransitAdLoadListener extends AdListener
{
    final TransitActivity activity;

    TransitAdLoadListener(TransitActivity activity)
    {
        this.activity = activity;
    }

    public void onAdClosed()
    {
        // Request a fresh interstitial ad
        activity.interstitialAd.loadAd(AdUtils.buildAdRequest(activity));
    }
}
