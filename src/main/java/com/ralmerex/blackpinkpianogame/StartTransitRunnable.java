/*
 * Runs once the splash delay ends: it opens TransitActivity, then finishes the splash so that Back
 * does not return to it.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.Intent;

    class StartTransitRunnable implements Runnable {
        final SplashActivity activity;

        StartTransitRunnable(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.startActivity(new Intent(activity, TransitActivity.class));
            activity.finish();
        }
    }
