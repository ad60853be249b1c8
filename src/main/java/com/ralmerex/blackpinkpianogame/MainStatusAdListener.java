/*
 * Swaps between MainActivity's adView and adView2 on the result of an ad load. On failure, and
 * only when startAppStatus is "1", adView2 is shown in place of adView; a successful load hides
 * adView2 again.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class MainStatusAdListener extends AdListener {
        final MainActivity activity;

        MainStatusAdListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // With any other status, a failure changes nothing.
            if (SplashActivity.startAppStatus.equals("1")) {
                activity.adView2.setVisibility(View.VISIBLE);
                activity.adView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdLoaded() {
            activity.adView2.setVisibility(View.GONE);
        }
    }
