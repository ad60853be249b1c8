package com.ralmerex.blackpinkpianogame;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class TransitInterstitialListener extends AdListener
{
    final TransitActivity activity;

    TransitInterstitialListener(TransitActivity activity)
    {
        this.activity = activity;
    }

    /**
     * A failed native ad hides the native area and falls back to loading a banner.
     */
    public void onAdFailedToLoad(int i)
    {
        activity.nativeContainer.setVisibility(View.GONE);
        activity.loadBannerAd();
    }

    /**
     * On this callback the native area is shown and both banner containers are hidden, so only one
     * ad kind is visible.
     */
    public void onAdLoaded()
    {
        activity.nativeContainer.setVisibility(View.VISIBLE);
        activity.adContainer.setVisibility(View.GONE);
        activity.adContainer2.setVisibility(View.GONE);
    }
}
