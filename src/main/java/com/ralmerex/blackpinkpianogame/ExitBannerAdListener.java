/*
 * Ties the visibility of ExitActivity's ad container to the banner result: the container is shown
 * once an ad loads and set to GONE, taking no space, when loading fails.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class ExitBannerAdListener extends AdListener {
        final ExitActivity activity;

        ExitBannerAdListener(ExitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            activity.adContainer.setVisibility(View.GONE);
        }

        @Override
        public void onAdLoaded() {
            activity.adContainer.setVisibility(View.VISIBLE);
        }
    }
