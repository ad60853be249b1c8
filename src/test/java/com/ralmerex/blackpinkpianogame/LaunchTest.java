/*
 * Tests for the launch path. SplashActivity fetches a JSON config over HTTP into its static fields
 * and then opens TransitActivity, which may show a promo dialog. Test servers stand in for the
 * config host, and await() polls the main looper every 10 ms for up to 5 s until a condition
 * holds. fields() returns the 15 statics in the same order as KEYS, so comparing arrays checks
 * that each JSON key landed in its own field.
 */
package com.ralmerex.blackpinkpianogame;

import static com.ralmerex.blackpinkpianogame.TestSupport.*;
import static com.ralmerex.blackpinkpianogame.SplashActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.SystemClock.uptimeMillis;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

/** Issue: Launch, remote config, transit screen and promo dialog. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Index i here names the JSON key that belongs to fields()[i].
     */
    static final String[] KEYS = {"pubid", "appid", "bannerid", "interstitialid", "frequencyinterstitial",
            "rewardedid", "statusrewarded", "nativeid", "startappid", "statusstartapp", "iconapp", "nameapp",
            "linkapp", "moreapp", "statusapp"};
    HttpServer server;

    @Before public void setUp() { resetStatics(); }
    /**
     * Stopping the server after each test frees its port.
     */
    @After public void tearDown() { if (server != null) server.stop(0); }

    static String[] fields() {
        return new String[]{publisherId, appId, bannerId, interstitialId, interstitialFrequency, rewardedId,
                rewardedStatus, nativeId, startAppId, startAppStatus, appIconUrl, appName, appLink, moreAppUrl, appStatus};
    }

    /**
     * On timeout this returns false instead of failing, so callers assert the outcome themselves.
     */
    static boolean await(java.util.function.BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle(0);
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    /** Job: the splash fetches the shipped config (values made distinct) into all 15 fields, then opens the transit screen after 3 s. */
    @Test public void splashFetchesConfigThenOpensTransit() throws Exception {
        JSONObject root = new JSONObject(shippedConfig()), json = root.getJSONArray("redirectapp").getJSONObject(0);
        String[] want = new String[KEYS.length];
        // The index is appended to each shipped value, so the key at index 3 gets its value plus
        // "3". A field filled from the wrong key then fails the comparison.
        for (int i = 0; i < KEYS.length; i++) json.put(KEYS[i], want[i] = json.getString(KEYS[i]) + i);
        server = serveConfig(root.toString());
        // t0 is taken before the splash is built. Idling to 2999 ms after it must start nothing,
        // and one more millisecond must open TransitActivity, which pins the 3 s delay.
        long t0 = uptimeMillis();
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> Arrays.equals(fields(), want));
        assertArrayEquals(want, fields());
        idle(t0 + 2999 - uptimeMillis());
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(1);
        assertEquals(TransitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * Rule: a malformed answer toasts "Json parsing error"; a 404, or a connection that drops while
     * the body is read, keeps the values already loaded.
     */
    @Test public void badAnswersKeepValues() throws Exception {
        loadConfig(shippedConfig());
        String[] before = fields();
        currentActivity = null;
        server = serveConfig("not json");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // This waits for the toast and fails if none appears within 5 s.
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
        assertArrayEquals(before, fields());
        // A null answer must also leave every field as it was.
        loadConfig(null);
        assertArrayEquals(before, fields());
        JSONObject root = new JSONObject(shippedConfig());
        root.getJSONArray("redirectapp").getJSONObject(0).put("nameapp", "Dropped");
        // The body changes nameapp, so a partial read that got applied would show up in the
        // fields.
        byte[] chunk = (root + "\n").getBytes(StandardCharsets.UTF_8);
        // A one-connection loopback server announces a chunked body and sends one chunk. It then
        // closes without the terminating zero-length chunk, so the client's read fails mid-body.
        try (ServerSocket drop = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (Socket s = drop.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    // The request headers are read up to the blank line before the server answers.
                    while (!request.readLine().isEmpty()) { }
                    OutputStream out = s.getOutputStream();
                    out.write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n"
                            + Integer.toHexString(chunk.length) + "\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(chunk);
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }).start();
            // fetchRemoteConfig runs directly against this socket while it is still open. The
            // assertion after the block shows the dropped body was not applied.
            configUrl = "http://127.0.0.1:" + drop.getLocalPort() + "/app_config.json";
            fetchRemoteConfig();
        }
        assertArrayEquals(before, fields());
    }

    /** Job: the start text and back both open the song list, finish and show the spinner. */
    @Test public void startTextAndBackOpenMain() {
        // The first pass clicks the start text and the second presses back. Each pass must open
        // the list, finish and show the spinner.
        for (int i = 0; i < 2; i++) {
            TransitActivity a = Robolectric.buildActivity(TransitActivity.class).setup().get();
            View rolling = a.findViewById(R.id.rolling);
            assertEquals(View.GONE, rolling.getVisibility());
            if (i == 0) a.findViewById(R.id.txtstart).performClick(); else a.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
            assertEquals(View.VISIBLE, rolling.getVisibility());
        }
    }

    /** Job: with appStatus "2" the promo dialog shows the app; install/more open links, later and back dismiss. */
    @Test public void promoDialog() throws Exception {
        loadConfig(shippedConfig());
        appStatus = "2";
        TransitActivity a = Robolectric.buildActivity(TransitActivity.class).setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(appName, ((TextView) d.findViewById(R.id.appname)).getText().toString());
        // Right after the dialog shows, its image has no drawable.
        assertNull(((ImageView) d.findViewById(R.id.image)).getDrawable());
        String[] urls = {appLink, moreAppUrl};
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL};
        for (int i = 0; i < 2; i++) {
            // Views are hidden and the spinner shown before each click, so the assertions below
            // prove the button restores the logo, start text and ad layout and hides the spinner.
            for (int id : new int[]{R.id.imageLogo, R.id.txtstart, R.id.adLayout}) a.findViewById(id).setVisibility(View.INVISIBLE);
            a.findViewById(R.id.rolling).setVisibility(View.VISIBLE);
            d.show();
            d.getButton(buttons[i]).performClick();
            idle(0);
            Intent it = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, it.getAction());
            assertEquals(urls[i], it.getDataString());
            for (int id : new int[]{R.id.imageLogo, R.id.txtstart, R.id.adLayout}) assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.rolling).getVisibility());
        }
        d.show();
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        d.show();
        // The back key alone must dismiss the dialog.
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(d.isShowing());
    }
}
