/*
 * Launch screen that loads remote ad and app settings, then hands over to TransitActivity.
 * onCreate initializes StartApp, starts FetchConfigTask when a network is present, and schedules
 * the switch 3 seconds later. The switch does not wait for the fetch to finish. fetchRemoteConfig
 * runs on a background thread and overwrites the public static fields that ad listeners and
 * dialogs read; these keep their "0" defaults until a fetch succeeds.
 */
package com.ralmerex.blackpinkpianogame;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {

    public static String configUrl="https://www.dropbox.com/s/example/app_config.json?dl=0&raw=1";
    private static String TAG = SplashActivity.class.getSimpleName();
    /**
     * Bound to the main looper, so runOnMainThread can be called from the fetch thread for work
     * that touches the UI.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The context used for the parse-error toast; both this screen and TransitActivity set
     * themselves here before fetching.
     */
    static Activity currentActivity = null;
    public static String publisherId = "0";
    public static String appId = "0";
    public static String bannerId = "0";
    public static String interstitialId = "0";
    public static String interstitialFrequency = "0";
    public static String rewardedId = "0";
    public static String rewardedStatus = "0";
    public static String nativeId = "0";
    public static String startAppId = "0";
    public static String startAppStatus = "0";
    public static String appIconUrl = "0";
    public static String appName = "0";
    public static String appLink = "0";
    public static String moreAppUrl = "0";
    public static String appStatus = "0";

    public static void runOnMainThread(Runnable r) {
        mainHandler.post(r);
    }

    public static void fetchRemoteConfig() {
        HttpFetcher fetcher = new HttpFetcher();
        String jsonString = fetcher.fetch(configUrl);
        Log.e(TAG, "Response from url: " + jsonString);
        if (jsonString != null) {
            try {
                JSONObject jsonObj = new JSONObject(jsonString);
                // Every entry in the redirectapp array writes the same fields, so with several
                // entries the last one wins; an empty array changes nothing.
                JSONArray items = jsonObj.getJSONArray("redirectapp");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject json = items.getJSONObject(i);
                    // getString throws on a missing key, so fields assigned before that point keep
                    // their new values and the rest keep their old ones.
                    publisherId = json.getString("pubid");
                    appId = json.getString("appid");
                    bannerId = json.getString("bannerid");
                    interstitialId = json.getString("interstitialid");
                    interstitialFrequency = json.getString("frequencyinterstitial");
                    rewardedId = json.getString("rewardedid");
                    rewardedStatus = json.getString("statusrewarded");
                    nativeId = json.getString("nativeid");
                    startAppId = json.getString("startappid");
                    startAppStatus = json.getString("statusstartapp");
                    appIconUrl = json.getString("iconapp");
                    appName = json.getString("nameapp");
                    appLink = json.getString("linkapp");
                    moreAppUrl = json.getString("moreapp");
                    appStatus = json.getString("statusapp");
                }
            } catch (final JSONException e) {
                Log.e(TAG, "Json parsing error: " + e.getMessage());
                // A toast needs a looper thread, so it is posted to the main handler rather than
                // shown from this background thread.
                runOnMainThread(new JsonErrorToastRunnable(e));
            }

        } else {
            Log.e(TAG, "Couldn't get json from server.");

        }
    }

    public static final class FetchConfigTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            fetchRemoteConfig();
            return null;
        }
    }

    private Handler delayHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startAppId is read before any fetch in this launch can finish, so it holds its default
        // or a value left by an earlier fetch in the same process.
        StartAppSDK.init(this, startAppId, false);
        StartAppAd.disableSplash();
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_splash);
        currentActivity = this;
        if (isNetworkAvailable()) {
            new FetchConfigTask().execute();
        }
        // Created on the main thread, so the delayed runnable runs on the main thread as well.
        delayHandler = new Handler();
        delayHandler.postDelayed(new StartTransitRunnable(this), 3000);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay ends opens nothing.
        delayHandler.removeCallbacksAndMessages(null);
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
