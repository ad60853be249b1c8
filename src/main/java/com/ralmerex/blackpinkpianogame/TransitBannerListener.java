/*
 * Switches TransitActivity between its two banner containers. A failed banner swaps in
 * adContainer2 only when SplashActivity.startAppStatus is "1", and a loaded banner hides
 * adContainer2.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class TransitBannerListener extends AdListener
{
    final TransitActivity activity;

    TransitBannerListener(TransitActivity activity)
    {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i)
    {
        // equals is called on startAppStatus, so it must be non-null when a load fails.
        if (SplashActivity.startAppStatus.equals("1"))
        {
            activity.adContainer2.setVisibility(View.VISIBLE);
            activity.adContainer.setVisibility(View.GONE);
        }
    }

    public void onAdLoaded()
    {
        activity.adContainer2.setVisibility(View.GONE);
    }
}
