/*
 * Switches MainActivity's ad areas on the result of an ad load. A failure hides nativeBottom and
 * falls back to loadBannerAd. A successful load shows nativeBottom and hides both adView and
 * adView2.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class MainInterstitialAdListener extends AdListener {
        final MainActivity activity;

        MainInterstitialAdListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            activity.nativeBottom.setVisibility(View.GONE);
            activity.loadBannerAd();
        }

        @Override
        public void onAdLoaded() {
            activity.nativeBottom.setVisibility(View.VISIBLE);
            activity.adView.setVisibility(View.GONE);
            activity.adView2.setVisibility(View.GONE);
        }
    }
