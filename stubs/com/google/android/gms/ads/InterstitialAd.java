// Stand-in for Google AdMob's InterstitialAd (not served by any registry): load by the shared rule; isLoaded, show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** A new request replaces a ready ad: it is not loaded again until the answer arrives. */
    public void loadAd(AdRequest request) {
        loaded = false;
        // A null unit id fails with code 1 here, where the SDK throws.
        Loads.answer(adUnitId, () -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }, code -> {
            if (listener != null) {
                listener.onAdFailedToLoad(code);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad (logged under "InterstitialAd"): it is used up and reported closed shortly after. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "Stand-in interstitial shown");
        Loads.later(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
