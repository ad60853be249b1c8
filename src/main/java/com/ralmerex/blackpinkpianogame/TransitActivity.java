/*
 * Intermediate screen between the splash and MainActivity that shows ads and, when the remote
 * status asks for it, a promotion dialog. onCreate refetches the remote config, creates and loads
 * the interstitial, looks up the ad containers, requests native ads, wires startText and offers
 * the promo dialog. Back opens MainActivity and shows the interstitial, with StartApp as the
 * fallback when none is loaded. The listener classes created here receive this activity and work
 * on its package-visible fields.
 */
package com.ralmerex.blackpinkpianogame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class TransitActivity extends AppCompatActivity {

    InterstitialAd interstitialAd;
    LinearLayout adLayout, adContainer, adContainer2, nativeContainer;
    ProgressBar progressBar;
    ImageView logoImage;
    TextView startText;
    /**
     * A new instance is created by each loadBannerAd call; AdContainerListener shows or hides it.
     */
    AdView bannerAdView;

    /**
     * Also used by ExitActivity, with its own yes, later and more handlers.
     */
    static void showPromoDialog(Activity activity, DialogInterface.OnClickListener yesListener,
            DialogInterface.OnClickListener laterListener, DialogInterface.OnClickListener moreListener) {
        // Only status "2" or "3" shows the dialog; any other value, including the "0" default
        // before a fetch, returns without doing anything.
        if (SplashActivity.appStatus.equals("2") || SplashActivity.appStatus.equals("3")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_promot, null);
            TextView title = dialogView.findViewById(R.id.title);
            title.setText(R.string.promot_title);
            TextView app_name = dialogView.findViewById(R.id.appname);
            app_name.setText(SplashActivity.appName);
            ImageButton image = dialogView.findViewById(R.id.image);
            // Picasso loads the icon asynchronously, so the button may still be empty when the
            // dialog first appears.
            Picasso.with(activity).load(SplashActivity.appIconUrl).into(image);

            // Two spaces on each side widen the install button's label.
            String buttonText = "  " + activity.getString(R.string.promot_install) + "  ";

            builder.setPositiveButton(buttonText, yesListener);
            builder.setNegativeButton(R.string.promot_later, laterListener);
            builder.setNeutralButton(R.string.promot_more, moreListener);

            builder.setView(dialogView);
            builder.setOnKeyListener(new DialogBackKeyListener());
            AlertDialog dialog = builder.create();
            // getButton returns the buttons only after show, so the styling below must follow this
            // call.
            dialog.show();
            Button yesButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            yesButton.setTextColor(Color.parseColor("#FFFFFFFF"));
            yesButton.setBackgroundColor(Color.parseColor("#FF0B8B42"));
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(TransitActivity.this, MainActivity.class));
        finish();
        progressBar.setVisibility(View.VISIBLE);
        showInterstitial();
    }

    private static class DialogBackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back dismisses the dialog and returns false, so the key is not consumed; every other
            // key returns true and is swallowed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return false;
            }
            return true;
        }
    }

    private void loadNativeAds() {

        // Uses whatever nativeId holds at this moment, which is the "0" default until a fetch
        // succeeds.
        AdLoader.Builder builder = new AdLoader.Builder(this, SplashActivity.nativeId);

        builder.forUnifiedNativeAd(new TransitNativeAdListener(this));
        builder.withAdListener(new TransitInterstitialListener(this));

        builder.withNativeAdOptions(new com.google.android.gms.ads.formats.NativeAdOptions.Builder().build());

        builder.build().loadAd(AdUtils.buildAdRequest(this));
    }

    final void loadBannerAd() {
        // Each call builds a new AdView and adds it to adContainer, so two calls leave two banners
        // in the container.
        bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId(SplashActivity.bannerId);
        bannerAdView.loadAd(AdUtils.buildAdRequest(this));
        bannerAdView.setAdListener(new TransitBannerListener(this));
        // MATCH_PARENT in both directions makes the banner fill adContainer.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        adContainer.addView(bannerAdView, params);
    }

    final void showInterstitial() {
        // Whether or not one is shown, a new request goes out so an ad is ready next time; a
        // loaded ad is shown first, since a new request replaces it.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.loadAd(AdUtils.buildAdRequest(this));
        } else {
            interstitialAd.loadAd(AdUtils.buildAdRequest(this));
            // When no interstitial is ready, the StartApp ad is shown instead, but only when
            // startAppStatus is "1"; otherwise nothing is shown now.
            if (SplashActivity.startAppStatus.equals("1")) {
                StartAppAd.showAd(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit);
        // JsonErrorToastRunnable uses this as its context if the fetch below fails to parse.
        SplashActivity.currentActivity = this;

        if (isNetworkAvailable()) {
            new SplashActivity.FetchConfigTask().execute();
        }

        // interstitialAd must be set here before onBackPressed can call showInterstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(SplashActivity.interstitialId);
        interstitialAd.loadAd(AdUtils.buildAdRequest(this));
        interstitialAd.setAdListener(new TransitAdLoadListener(this));

        adLayout = findViewById(R.id.adLayout);
        // adContainer must be found here before loadBannerAd adds banners to it.
        adContainer = findViewById(R.id.adView);
        adContainer2 = findViewById(R.id.adView2);
        nativeContainer = findViewById(R.id.nativebottom);

        loadNativeAds();

        progressBar = findViewById(R.id.rolling);
        logoImage = findViewById(R.id.imageLogo);
        startText = findViewById(R.id.txtstart);
        startText.setOnClickListener(new TransitContinueListener(this));
        showPromoDialog(this, new TransitDialogYesListener(this), new TransitDialogDismissListener(this),
                new TransitDialogRateListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as offline, while a network that is still connecting counts as
        // available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
