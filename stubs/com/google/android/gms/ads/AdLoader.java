// Stand-in for Google AdMob's AdLoader (not served by any registry): loads one placeholder native ad by the shared rule,
// headed "Non-personalised test ad" when the request asks for non-personalised ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        Loads.answer(adUnitId, () -> {
            if (nativeListener != null) {
                // The ad is a fixed placeholder whose headline reflects only the request's npa
                // extra; AdMob native ads carry the served content.
                nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(
                        request.isNonPersonalized() ? "Non-personalised test ad" : "Test native ad"));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, code -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(code);
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are dropped.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
