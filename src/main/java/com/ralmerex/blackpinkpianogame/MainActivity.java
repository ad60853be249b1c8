/*
 * Main song-list screen. It loads the saved coin balance, fetches remote config when online and
 * initialises the AdMob rewarded, interstitial and native ads. It can show an update dialog and
 * builds the song list by reflecting over SongResources. Coins are shared through the static
 * GameConfig.coins and saved under "koin" in the "Mykoin" preferences. Spending, the AdMob reward
 * and the StartApp reward each save the new balance, then refresh coinText through a Runnable
 * posted 100 ms later.
 */
package com.ralmerex.blackpinkpianogame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.blackpinkpianogame.databinding.LevelItemBinding;
import com.ralmerex.blackpinkpianogame.databinding.ListLayoutBinding;
import com.ralmerex.blackpinkpianogame.model.Song;
import com.ralmerex.blackpinkpianogame.support.MultiAdapter;
import com.ralmerex.blackpinkpianogame.support.adapter.BindingListAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity
        extends BaseActivity
        implements RewardedVideoAdListener {

    /**
     * Static reference set in onCreate so other classes can reach the current main screen.
     */
    public static Activity activity;

    ListLayoutBinding binding;

    private MultiAdapter adapter;

    /**
     * Song adapter with a clickable play view. It is added to the MultiAdapter that the
     * RecyclerView uses.
     */
    BindingListAdapter<Song, LevelItemBinding> songAdapter;

    private RewardedVideoAd rewardedVideoAd;

    private AlertDialog.Builder rewardDialog;

    private AdView bannerAd;

    private ImageView coinImage;

    private LinearLayout coinMenu;

    LinearLayout adView2;

    LinearLayout adView;

    LinearLayout nativeBottom;

    InterstitialAd interstitialAd;

    /**
     * Package-visible so the coin-refresh Runnables can write the balance into it.
     */
    TextView coinText;

    /**
     * Also called after a rewarded ad closes or fails to load, so another ad is requested for the
     * next play.
     */
    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(SplashActivity.rewardedId, AdUtils.buildAdRequest(this));
    }

    /**
     * Subtracts GameConfig.playCost from the coins, saves the result, and refreshes the label
     * after 100 ms.
     */
    final void spendCoinsAndNotify() {
        // For example, with 50 coins and a playCost of 10, 40 is saved. commit writes
        // synchronously before the label refresh is queued.
        GameConfig.coins -= GameConfig.playCost;

        SharedPreferences mycoinMain = getSharedPreferences("Mykoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mycoinMain.edit();
        editor.putInt("koin", GameConfig.coins);
        editor.commit();
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new CoinsTextUpdater(this), 100L);
    }

    private void loadNativeAd() {
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, SplashActivity.nativeId);

        // NativeAdLoadedListener puts the loaded ad into the bottom template view.
        builder.forUnifiedNativeAd(
                new NativeAdLoadedListener(this));
        builder.withAdListener(
                new MainInterstitialAdListener(this));
        builder.withNativeAdOptions(new com.google.android.gms.ads.formats.NativeAdOptions.Builder().build());
        builder.build().loadAd(
                AdUtils.buildAdRequest(this));
    }

    final void loadBannerAd() {
        // adView must already be assigned in onCreate, because the banner is added into it at the
        // end of this method.
        bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(SplashActivity.bannerId);
        bannerAd.loadAd(AdUtils.buildAdRequest(this));

        bannerAd.setAdListener(new
                MainStatusAdListener(this));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        adView.addView(bannerAd, params);
    }

    /**
     * Shows an interstitial on every call, with no frequency counting. A new ad is requested in
     * both branches, and StartApp stands in only when startAppStatus is "1".
     */
    private void showInterstitialAd() {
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
        // Shares GameConfig.interstitialCount with GameActivity. With frequency "3" and no AdMob
        // ad ready, the third call bumps the count to 4, shows StartApp and resets the count to 0.
        ++GameConfig.interstitialCount;
        if (GameConfig.interstitialCount >= Integer.parseInt(SplashActivity.interstitialFrequency)) {
            if (interstitialAd.isLoaded()) {
                GameConfig.interstitialCount = 0;
                interstitialAd.show();
                interstitialAd.loadAd(AdUtils.buildAdRequest(this));
            } else {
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

    /**
     * When rewardedVideoAd.isLoaded() is false, the StartApp rewarded video is tried instead; it only
     * runs if StartApp is enabled.
     */
    final void onPlayClicked() {
        // Coins are granted later, in onRewarded for AdMob or in RewardVideoListener for StartApp,
        // not when the video starts.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else {
            loadStartAppRewardedVideo();
        }
    }

    private void showUpdateDialog() {
        // Shown only when appStatus is "1" or "3". Because it is not cancelable, the user must
        // choose update, exit or more apps.
        if (SplashActivity.appStatus.equals("1") || SplashActivity.appStatus.equals("3")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setIcon(R.drawable.ic_alert_dialog);
            alertDialog.setTitle(R.string.redirect_attention);
            alertDialog.setMessage(R.string.redirect_message);
            alertDialog.setCancelable(false);

            // The two spaces on each side pad the update label inside its coloured button
            // background.
            alertDialog.setPositiveButton(
                    "  " + getString(R.string.redirect_update) + "  ", new UpdateClickListener(this));

            alertDialog.setNegativeButton(R.string.redirect_exit, new DismissClickListener(this));

            alertDialog.setNeutralButton(R.string.redirect_more, new MoreAppsClickListener(this));

            AlertDialog dialog = alertDialog.create();
            dialog.show();
            // getButton only returns a button after show(), so this line must stay below show().
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setTextColor(Color.parseColor("#FFFFFFFF"));
            button.setBackgroundColor(Color.parseColor("#FF0B8B42"));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen is not finished here. ExitActivity
        // opens, and an interstitial is attempted right away.
        startActivity(new Intent(getApplicationContext(), ExitActivity.class));

        showInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        SharedPreferences mycoinMain = getSharedPreferences("Mykoin", Context.MODE_PRIVATE);
        // Loads the saved balance, keeping the current static value when none is stored.
        GameConfig.coins = mycoinMain.getInt("koin", GameConfig.coins);

        // Remote config is fetched only when a network is available.
        if (isNetworkAvailable()) {
            new SplashActivity.FetchConfigTask().execute();
        }

        // The static activity references are set before the ad SDK calls that follow.
        activity = this;
        SplashActivity.currentActivity = this;
        MobileAds.initialize(this, SplashActivity.appId);
        AdUtils.requestConsentInfo(this);
        // This activity is the rewarded-ad listener, so onRewarded and the reload callbacks below
        // handle that ad's events.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(SplashActivity.interstitialId);
        interstitialAd.loadAd(AdUtils.buildAdRequest(this));
        interstitialAd.setAdListener(
                new MainBannerAdListener(this));
        // loadBannerAd adds the banner to adView; adView2 holds the StartApp banner.
        adView = findViewById(R.id.adView);
        adView2 = findViewById(R.id.adView2);
        nativeBottom = findViewById(R.id.nativebottom);
        loadNativeAd();
        showUpdateDialog();

        coinImage = findViewById(R.id.tblkoin);
        // The coin icon and the coin count each respond to tap and long press. Their handlers get
        // this activity.
        coinImage.setOnClickListener(new MainMenuClickListener(this));
        coinImage.setLongClickable(true);
        coinImage.setOnLongClickListener(new CoinsToastLongClickListener(this));

        coinText = findViewById(R.id.txtkoin);
        coinText.setText(String.valueOf(GameConfig.coins));
        coinText.setOnClickListener(new MainReloadClickListener(this));
        coinText.setLongClickable(true);
        coinText.setOnLongClickListener(new CoinsInfoLongClickListener(this));

        coinMenu = findViewById(R.id.menuKoin);

        // When online, the coin menu follows SplashActivity.rewardedStatus; when offline, it
        // follows GameConfig.rewardedFlag. In both cases "1" shows the menu and any other value
        // hides it.
        if (isNetworkAvailable()) {
            if (SplashActivity.rewardedStatus.equals("1")) {
                coinMenu.setVisibility(View.VISIBLE);
            } else {
                coinMenu.setVisibility(View.GONE);
            }
        } else if (GameConfig.rewardedFlag.equals("1")) {
            coinMenu.setVisibility(View.VISIBLE);
        } else {
            coinMenu.setVisibility(View.GONE);
        }

        // Each SongResources field becomes one row. setHasFixedSize suits a list whose size is set
        // here and does not change.
        songAdapter = new MusicListAdapter(
                this, R.layout.holder_item, buildSongList());

        songAdapter.addClickableView(R.id.play);
        adapter = new MultiAdapter();
        adapter.addBinder(songAdapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setHasFixedSize(true);
        binding.listView.setAdapter(adapter);
        // Scrolling the list drives the header layout through SlideOffsetListener.
        binding.listView.addOnScrollListener(new SlideOffsetListener(this, binding.headerLayout, false));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebinds every row whenever the screen comes back to the foreground.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void showRewardDialog() {
        // With 30 coins and bonusCoins of 20, the message reads the remaining text, " 30", then
        // the watch text, " 20" and the coins text. No space is added between 30 and the watch
        // text. A null negative listener just dismisses the dialog.
        rewardDialog = new AlertDialog.Builder(this).setIcon(R.drawable.ic_coin)
                .setTitle(R.string.reward_coins_menu).setMessage(
                        getString(R.string.reward_coins_remaining) + " " + GameConfig.coins
                                + getString(R.string.reward_coins_watch) + " " + GameConfig.bonusCoins
                                + " " + getString(R.string.reward_coins)).setNegativeButton(R.string.reward_later, null).setPositiveButton(
                        R.string.reward_watch,
                        new MainBackClickListener(this));

        rewardDialog.show();
    }

    public List<Song> buildSongList() {
        List<Song> songs = new ArrayList<>();
        // getFields returns public fields, inherited ones included, in an order the JVM does not
        // guarantee. The list order follows that array.
        Field[] fields = SongResources.class.getFields();

        for (int i = 0; i < fields.length; ++i) {
            try {
                // A field named "my_song" becomes "my song" before SongItem formats it into a
                // title. A field whose value can't be read is skipped and logged.
                String name = fields[i].getName().replace("_", " ");
                songs.add(new SongItem(this, fields, i, name));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return songs;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    public void loadStartAppRewardedVideo() {
        // Does nothing unless startAppStatus is "1". RewardVideoListener grants the coins, and
        // RewardAdListener shows the video once it has loaded.
        if (SplashActivity.startAppStatus.equals("1")) {
            final StartAppAd rewardedVideo = new StartAppAd(getApplicationContext());
            rewardedVideo.setVideoListener(new RewardVideoListener(this));

            rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new RewardAdListener(this, rewardedVideo));
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requesting a new ad on close means the next onPlayClicked can find one loaded.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // For example, 40 coins plus a bonusCoins of 20 gives 60. That total is saved, shown after
        // 100 ms and announced in a long toast.
        GameConfig.coins += GameConfig.bonusCoins;

        SharedPreferences mycoinMain = getSharedPreferences("Mykoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mycoinMain.edit();
        editor.putInt("koin", GameConfig.coins);
        editor.commit();
        Handler handler = new Handler();
        handler.postDelayed(new CoinTextUpdater(this), 100L);
        Toast toast = Toast.makeText(this,
                getString(R.string.reward_coins_get)
                        + " " + Integer.toString(GameConfig.bonusCoins) + " " + getString(R.string.reward_coins),
                Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load is retried straight away with the same ad unit.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
