/*
 * Handles the load result of a banner ad for TransitActivity. When the ad loads, it becomes the
 * only child of the container and the activity's bannerAdView is hidden. When loading fails,
 * bannerAdView is shown and startText is hidden, but only if startAppStatus is "1".
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AdContainerListener extends AdListener {
        final TransitActivity activity;
        final View container;
        final AdView adView;

        AdContainerListener(TransitActivity activity, View container, AdView adView) {
            this.activity = activity;
            this.container = container;
            this.adView = adView;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Any status other than "1" leaves both views as they were.
            if (SplashActivity.startAppStatus.equals("1")) {
                activity.bannerAdView.setVisibility(View.VISIBLE);
                activity.startText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdLoaded() {
            ((ViewGroup) container).removeAllViews();
            ((ViewGroup) container).addView(adView);
            activity.bannerAdView.setVisibility(View.GONE);
        }
    }
