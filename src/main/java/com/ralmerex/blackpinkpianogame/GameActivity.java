/*
 * Hosts one round of the tile game for the Song passed in the launching intent. TileView does the
 * play and reports back through the GameListener callbacks: score changes, start, reset and
 * finish. These callbacks drive the score text, the progress bar, the sliding start panel and the
 * end text animation, whose listener opens the result dialog. The screen also loads AdMob native,
 * interstitial and banner ads, with StartApp as the fallback when an interstitial is not ready.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ralmerex.blackpinkpianogame.databinding.GameLayoutBinding;
import com.ralmerex.blackpinkpianogame.databinding.ResultLayoutBinding;
import com.ralmerex.blackpinkpianogame.model.Song;
import com.ralmerex.blackpinkpianogame.support.BindingDialog;
import com.ralmerex.blackpinkpianogame.support.TileView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class GameActivity extends BaseActivity
        implements TileView.GameListener {

    /**
     * Layout binding shared with helper listeners; FinishAnimatorListener reads binding.endView
     * through it.
     */
    GameLayoutBinding binding;

    private AdView bannerAd;

    /**
     * Package-visible so FinishAnimatorListener can show it. Null until the first onGameFinished
     * creates it.
     */
    BindingDialog<ResultLayoutBinding> finishDialog;

    private ScaleAnimation scaleAnimation;

    /**
     * Read from the "music" intent extra in onCreate. Its bestScore and stars are refreshed from
     * App storage on every reset.
     */
    Song song;

    /**
     * Container that loadBannerAd fills with the AdMob banner.
     */
    LinearLayout adView;

    /**
     * Panel hidden as soon as a game starts.
     */
    LinearLayout adLayout;

    LinearLayout nativeBottom;

    LinearLayout adView2;

    InterstitialAd interstitialAd;

    /**
     * Requests one unified native ad with default options. The loaded ad and load events go to the
     * Game*Listener helpers, which receive this activity.
     */
    private void loadNativeAd() {
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, SplashActivity.nativeId);

        builder.forUnifiedNativeAd(
                new GameNativeAdListener(this));
        builder.withAdListener(
                new GameInterstitialListener(this));
        builder.withNativeAdOptions(new com.google.android.gms.ads.formats.NativeAdOptions.Builder().build());
        builder.build().loadAd(
                AdUtils.buildAdRequest(this));
    }

    /**
     * Creates the banner and fills the adView container.
     */
    final void loadBannerAd() {
        // adView must already be assigned in onCreate, or the addView at the end of this method
        // fails.
        bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(SplashActivity.bannerId);
        bannerAd.loadAd(AdUtils.buildAdRequest(this));

        bannerAd.setAdListener(new
                GameBannerListener(this));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        adView.addView(bannerAd, params);
    }

    /**
     * When an ad is ready it is shown and the next one is requested at once. Otherwise a new load
     * starts and StartApp fills in only when startAppStatus is "1".
     */
    final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.loadAd(AdUtils.buildAdRequest(this));
        } else {
            interstitialAd.loadAd(AdUtils.buildAdRequest(this));
            if (SplashActivity.startAppStatus.equals("1")) {
                StartAppAd.showAd(this);
            }
        }
    }

    // Counts calls and shows an ad once the configured frequency is reached
    final void showInterstitialEveryN() {
        // interstitialCount is a static counter shared with MainActivity, so back presses in both screens
        // count toward the same frequency.
        ++GameConfig.interstitialCount;
        // interstitialFrequency must hold a decimal integer, or parseInt throws
        // NumberFormatException. With frequency "3", calls one and two only count up, and the
        // third reaches the threshold.
        if (GameConfig.interstitialCount >= Integer.parseInt(SplashActivity.interstitialFrequency)) {
            if (interstitialAd.isLoaded()) {
                GameConfig.interstitialCount = 0;
                interstitialAd.show();
                interstitialAd.loadAd(AdUtils.buildAdRequest(this));
            } else {
                // In the fallback path the count already meets the frequency, so the extra
                // increment keeps it there. The StartApp ad then shows and the count resets at
                // once. With StartApp off the count keeps rising, so the next call tries again.
                interstitialAd.loadAd(AdUtils.buildAdRequest(this));
                if (SplashActivity.startAppStatus.equals("1")) {
                    ++GameConfig.interstitialCount;
                    if (GameConfig.interstitialCount >= Integer.parseInt(SplashActivity.interstitialFrequency)) {
                        GameConfig.interstitialCount = 0;
                        StartAppAd.showAd(this);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started before this screen finishes, so back returns to the song list
        // rather than leaving the app. The ad check then runs against the shared counter.
        startActivity(new Intent(this, MainActivity.class));

        finish();

        showInterstitialEveryN();

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);

        // Coins are kept under key "koin" in the "Mykoin" preferences. The current static value is
        // the default when nothing has been saved yet.
        SharedPreferences mycoinGame = getSharedPreferences("Mykoin", Context.MODE_PRIVATE);
        GameConfig.coins = mycoinGame.getInt("koin", GameConfig.coins);

        // Shrinks the score text from 1.5x to normal size around its centre over 500 ms.
        // onScoreUpdated restarts it on every score change.
        scaleAnimation = new ScaleAnimation(1.5f, 1, 1.5f, 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setDuration(500);

        // The launching intent must carry a Song under "music", because song.resId and song.speed
        // are read a few lines below.
        song = getIntent().getParcelableExtra("music");

        // The resume panel starts hidden; its button is wired to GameHelpClickListener.
        binding.resumeLayout.setVisibility(View.GONE);

        binding.resumeButton.setOnClickListener(new
                GameHelpClickListener(this));

        // Passing this activity makes it the GameListener that receives the score, start, reset
        // and finish callbacks below.
        binding.tileView.init(song.resId, song.speed, R.drawable.img_tile, this);

        // The interstitial is preloaded here, so showInterstitialEveryN can usually show it
        // straight away on back press.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(SplashActivity.interstitialId);
        interstitialAd.loadAd(AdUtils.buildAdRequest(this));
        interstitialAd.setAdListener(
                new GameAdLoadListener(this));
        // The ad containers are looked up before loadNativeAd, whose callbacks get this activity.
        adLayout = findViewById(R.id.adLayout);
        adView = findViewById(R.id.adView);
        adView2 = findViewById(R.id.adView2);
        nativeBottom = findViewById(R.id.nativebottom);
        loadNativeAd();
    }

    @Override
    protected void onDestroy() {
        // The tile view is released before super.onDestroy, while the activity's views are still
        // in place.
        binding.tileView.release();

        super.onDestroy();

        Runtime.getRuntime().gc();
    }

    @Override
    protected void onPause() {
        // Pausing the tile view before super.onPause, and resuming it after super.onResume, keeps
        // play stopped whenever the activity is not in the foreground.
        binding.tileView.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        binding.tileView.resume();
    }

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network it returns false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    @Override
    public void onScoreUpdated(int score, int progress) {
        // Each score change updates the text, restarts the shrink animation and moves the progress
        // bar to the reported value.
        binding.scoreView.setText(String.valueOf(score));
        binding.scoreView.startAnimation(scaleAnimation);
        binding.progressBar.setProgress(progress);
        binding.tileView.update(0.5f, 9);
    }

    @Override
    public void onGameStarted() {
        // Slides the start panel down by its own height over 500 ms, moving it off screen.
        // onGameReset reverses this.
        binding.startLayout.animate().translationYBy(
                binding.startLayout.getHeight()).setDuration(500L).start();
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onGameReset() {
        // Best score and stars are stored per song under "best" and "stars" plus the resource id,
        // for example "best42" for resId 42. Both default to 0.
        song.bestScore = App.getInt("best" + song.resId, 0);
        song.stars = App.getInt("stars" + song.resId, 0);

        binding.titleView.setText(song.title);
        binding.bestView.setText(String.format(
                "Best Score: %s", song.bestScore));
        binding.progressBar.setProgress(0);
        // Undoes the finish animation, which scales the text up and fades it out. Without this the
        // next end text would start invisible and already enlarged.
        binding.endView.setVisibility(View.INVISIBLE);
        binding.endView.setScaleX(1.0f);
        binding.endView.setScaleY(1.0f);
        binding.endView.setAlpha(1.0f);

        // Puts the start panel at the bottom of the root view, then slides it up by its height so
        // it comes into view.
        binding.startLayout.setY(
                binding.getRoot().getBottom());
        binding.startLayout.animate().translationYBy(-binding.startLayout
                .getHeight()).setDuration(500L).start();
    }

    @Override
    public void onGameFinished(final int score, final int progress, final boolean gameOver) {
        // The dialog is created only once and reused for every game. Only its callback is replaced
        // per game, so the dialog reports the latest score, progress and outcome.
        if (finishDialog == null) {
            finishDialog = BindingDialog.create(
                    this, R.style.AppTheme, R.layout.dialog_finish);
        }

        finishDialog.setCallback(
                new FinishDialogCallback(
                        this,
                        score,
                        progress,
                        gameOver));

        // A win shows "GOOD JOB!". A loss with progress 71 shows "SO CLOSE!", and a loss at 70 or
        // below shows "GAME OVER!".
        binding.endView.setText(!gameOver ? "GOOD JOB!" : (progress > 70 ? "SO CLOSE!" : "GAME OVER!"));
        // Grows the text by 2 on each axis and fades it to transparent over 2.5 seconds. The
        // listener makes the text visible at the start and opens finishDialog at the end.
        binding.endView.animate()
                .setListener(new FinishAnimatorListener(this))
                .scaleXBy(2.0f)
                .scaleYBy(2.0f)
                .alpha(0.0f)
                .setDuration(2500L)
                .start();
    }

}
