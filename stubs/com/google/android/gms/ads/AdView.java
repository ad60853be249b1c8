// Stand-in for Google AdMob's AdView (not served by any registry): a banner that shows a coloured "Ad" placeholder once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The listener field is read when the answer arrives, so one set after loadAd still hears it.
        Loads.answer(adUnitId, () -> {
            showPlaceholder();
            if (listener != null) {
                listener.onAdLoaded();
            }
        }, code -> {
            if (listener != null) {
                listener.onAdFailedToLoad(code);
            }
        });
    }

    private void showPlaceholder() {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextSize(16);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF1565C0);
        label.setGravity(Gravity.CENTER);
        // A missing size fills the parent; the SDK instead throws when size or unit id is unset at
        // load.
        int height = adSize == null ? LayoutParams.MATCH_PARENT : Math.round(adSize.height * density);
        removeAllViews();
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.CENTER));
    }
}
