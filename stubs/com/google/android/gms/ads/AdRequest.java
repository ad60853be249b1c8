// Stand-in for Google AdMob's AdRequest (not served by any registry): extras are accepted and dropped.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
