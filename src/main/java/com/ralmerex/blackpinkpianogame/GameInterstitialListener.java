/*
 * Picks the ad area GameActivity shows. When the ad loads, the native area is shown and both
 * banner views are hidden. When it fails, the native area is hidden and loadBannerAd starts the
 * banner fallback.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class GameInterstitialListener extends AdListener
{
    final GameActivity activity;

    GameInterstitialListener(GameActivity activity)
    {
        this.activity = activity;
    }

    /**
     * A failed native ad hides the native area and loads a banner instead.
     */
    public void onAdFailedToLoad(int i)
    {
        activity.nativeBottom.setVisibility(View.GONE);
        activity.loadBannerAd();
    }

    public void onAdLoaded()
    {
        activity.nativeBottom.setVisibility(View.VISIBLE);
        // Both banner views are hidden so that only the native area stays on screen.
        activity.adView.setVisibility(View.GONE);
        activity.adView2.setVisibility(View.GONE);
    }
}
