/*
 * When a native ad arrives, it is placed in the main screen's bottom template view with the
 * default template style. The view is looked up on each load, so the layout must contain
 * template_native_bottom.
 */
package com.ralmerex.blackpinkpianogame;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final MainActivity activity;

    NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        NativeTemplateStyle templateStyle = new NativeTemplateStyle
                .Builder().build();
        TemplateView templateView = activity.findViewById(R.id.template_native_bottom);
        templateView.setStyles(templateStyle);

        templateView.setNativeAd(ad);
    }
}
