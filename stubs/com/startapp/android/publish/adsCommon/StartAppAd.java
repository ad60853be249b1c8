// Stand-in for StartApp's StartAppAd (not served by any registry): loads always succeed; a shown rewarded video completes at once.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private static final String TAG = "StartAppAd";

    public enum AdMode {
        REWARDED_VIDEO
    }

    private AdMode mode;
    private VideoListener videoListener;
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /** Interstitial stand-in: nothing is displayed, the request is only logged. */
    public static void showAd(Context context) {
        Log.i(TAG, "Stand-in interstitial requested; nothing is shown");
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        // Always succeeds after 300 ms; unlike StartApp, onFailedToReceiveAd is never called.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loaded = true;
            listener.onReceiveAd(this);
        }, 300);
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
    }
}
