// Stand-in for Google AdMob's InterstitialAd (not served by any registry): load by the shared rule, b() = loaded, c() = show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    /** Never clears an already loaded ad; only a successful answer changes the state. */
    public void a(AdRequest request) {
        Loads.answer(adUnitId, () -> {
            loaded = true;
            if (listener != null) {
                listener.d();
            }
        }, code -> {
            if (listener != null) {
                listener.onAdFailedToLoad(code);
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad: it is used up and reported closed shortly after, as if dismissed. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Loads.later(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }
}
