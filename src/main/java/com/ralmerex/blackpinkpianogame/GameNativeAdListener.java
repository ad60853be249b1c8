/*
 * Puts each loaded unified native ad into GameActivity's template_native_bottom TemplateView,
 * using a default template style.
 */
package com.ralmerex.blackpinkpianogame;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class GameNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    final GameActivity activity;

    GameNativeAdListener(GameActivity activity)
    {
        this.activity = activity;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd)
    {
        // A builder with no settings gives the default NativeTemplateStyle.
        NativeTemplateStyle style = new NativeTemplateStyle.Builder().build();
        // findViewById returns null if the current layout has no template_native_bottom, and the
        // next line would then fail.
        TemplateView template = activity.findViewById(R.id.template_native_bottom);
        template.setStyles(style);
        template.setNativeAd(nativeAd);
    }
}
