// Stand-in for StartApp's Banner view (not served by any registry): a layout view showing "StartApp banner".
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Banner extends FrameLayout {
    /**
     * This stub shows a fixed text label, whereas StartApp's Banner loads and displays ads.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        TextView label = new TextView(context);
        label.setText("StartApp banner");
        label.setTextSize(16);
        label.setTextColor(0xFF212121);
        label.setBackgroundColor(0xFFFFE0B2);
        label.setGravity(Gravity.CENTER);
        label.setPadding(pad, pad, pad, pad);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
