// Stand-in for Google's native templates TemplateView (not served by any registry): shows "Sponsored: <headline>".
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Styles are accepted but the placeholder keeps its own look. */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        removeAllViews();
        if (ad == null) {
            return;
        }
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        TextView label = new TextView(getContext());
        label.setText("Sponsored: " + ad.getHeadline());
        label.setTextSize(16);
        label.setTextColor(0xFF212121);
        label.setBackgroundColor(0xFFFFF3C4);
        label.setPadding(pad, pad, pad, pad);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
