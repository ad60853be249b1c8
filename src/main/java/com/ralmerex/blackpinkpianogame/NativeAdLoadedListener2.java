/*
 * Places each native ad that loads into ExitActivity's template_native_big TemplateView, styled
 * with a default NativeTemplateStyle that sets no custom colors or fonts.
 */
package com.ralmerex.blackpinkpianogame;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
                final ExitActivity activity;

                NativeAdLoadedListener2(ExitActivity activity) {
                    this.activity = activity;
                }

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    // The view is looked up on every load, so it must be in ExitActivity's current
                    // layout, or findViewById returns null.
                    TemplateView template = activity.findViewById(R.id.template_native_big);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                }
            }
