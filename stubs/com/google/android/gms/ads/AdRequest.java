// Stand-in for Google AdMob's AdRequest (not served by any registry): keeps the extras bundle, so a load can honour "npa".
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    private final Bundle extras;

    private AdRequest(Bundle extras) {
        this.extras = extras;
    }

    /** True when the request carries the AdMob adapter's "npa" = "1" (non-personalised ads). */
    boolean isNonPersonalized() {
        return extras != null && "1".equals(extras.getString("npa"));
    }

    public static final class Builder {
        private Bundle extras;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            // Ignores the adapter class; the last bundle wins.
            this.extras = extras;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
