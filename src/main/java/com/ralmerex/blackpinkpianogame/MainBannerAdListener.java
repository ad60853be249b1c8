/*
 * Each time the ad it listens to is closed, requests a fresh ad for MainActivity's interstitialAd,
 * so a new one is loading for the next show.
 */
package com.ralmerex.blackpinkpianogame;

import com.google.android.gms.ads.AdListener;

class MainBannerAdListener extends AdListener {
        final MainActivity activity;

        MainBannerAdListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClosed() {
            activity.interstitialAd.loadAd(AdUtils.buildAdRequest(activity));
        }
    }
