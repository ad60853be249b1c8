/*
 * Builds the exit screen. It wires the quit, rate and developer buttons to listeners that hold
 * this activity. It requests a native ad for SplashActivity.nativeId and a banner for
 * SplashActivity.bannerId. Then it hands TransitActivity three exit-specific listeners for its
 * promo dialog. openUrl is the helper those listeners can use to open a link.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Exit screen opened by the song list's back: quit, rate, the developer's page, a native ad, a
 * banner and, for app status "2" or "3", the promo dialog. Back returns to the list.
 */
public class ExitActivity extends AppCompatActivity {

    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        findViewById(R.id.quit).setOnClickListener(new ExitConfirmClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.developer).setOnClickListener(new DeveloperLinkClickListener(this));

        // Both ad requests are built by AdUtils.buildAdRequest, so they share its request
        // settings.
        AdLoader.Builder builder = new AdLoader.Builder(this, SplashActivity.nativeId);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener2(this));
        builder.build().loadAd(AdUtils.buildAdRequest(this));

        adContainer = findViewById(R.id.adContainer);
        AdView bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(SplashActivity.bannerId);
        bannerAd.setAdListener(new ExitBannerAdListener(this));
        bannerAd.loadAd(AdUtils.buildAdRequest(this));
        // The banner view is attached right away, while its load is still pending.
        adContainer.addView(bannerAd);

        TransitActivity.showPromoDialog(this, new ExitOpenLinkListener(this), new ExitDismissListener(this),
                new ExitOpenRateListener(this));
    }

    /**
     * Fires an ACTION_VIEW intent for the parsed URL; if no app handles it, startActivity throws
     * ActivityNotFoundException.
     */
    void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
