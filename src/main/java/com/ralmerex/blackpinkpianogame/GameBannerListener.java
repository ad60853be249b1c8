/*
 * Switches GameActivity between its two banner views. A failed banner swaps in adView2 only when
 * SplashActivity.startAppStatus is "1", and a loaded banner hides adView2.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class GameBannerListener extends AdListener
{
    final GameActivity activity;

    GameBannerListener(GameActivity activity)
    {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i)
    {
        // equals is called on startAppStatus, so it must be non-null when a load fails.
        if (SplashActivity.startAppStatus.equals("1"))
        {
            activity.adView2.setVisibility(View.VISIBLE);
            activity.adView.setVisibility(View.GONE);
        }
    }

    public void onAdLoaded()
    {
        activity.adView2.setVisibility(View.GONE);
    }
}
