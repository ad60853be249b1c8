// Stand-in for Google AdMob's AdListener (not served by any registry): no-op callbacks, d() = loaded, a() = closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void d() {
    }

    public void a() {
    }
}
