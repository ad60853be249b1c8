/*
 * Robolectric tests of ad placement, interstitial pacing and the consent form across
 * TransitActivity, MainActivity and GameActivity. Each test starts from resetStatics(). The
 * start() helper runs setup() and then idle(300) before any check. Ad shows are counted from log
 * entries under each ad's tag, and placement is checked through container visibility and child
 * counts.
 */
package com.ralmerex.blackpinkpianogame;

import static com.ralmerex.blackpinkpianogame.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.google.ads.consent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

/** Issue: Ads and consent. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before public void setUp() { resetStatics(); }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle(300);
        return a;
    }

    static int vis(Activity a, int id) { return a.findViewById(id).getVisibility(); }

    static ViewGroup group(Activity a, int id) { return a.findViewById(id); }

    /** Job: a loaded native ad fills the bottom template and hides both banner areas. */
    @Test public void nativeAdFillsBottom() throws Exception {
        // loadConfig(shippedConfig()) sets the config before the activity starts.
        loadConfig(shippedConfig());
        TransitActivity a = start(TransitActivity.class, null);
        assertEquals(1, group(a, R.id.template_native_bottom).getChildCount());
        assertEquals(View.VISIBLE, vis(a, R.id.nativebottom));
        assertEquals(View.GONE, vis(a, R.id.adView));
        assertEquals(View.GONE, vis(a, R.id.adView2));
    }

    /** Rule: a failed native ad hides its area and loads a banner; a failed banner shows StartApp's only with status "1". */
    @Test public void bannerFallbacks() {
        // No config is loaded here, and the asserts expect the native load to fail. Status "1" and
        // "0" decide whether adView2 or adView ends up visible.
        for (String status : new String[]{"0", "1"}) {
            SplashActivity.startAppStatus = status;
            TransitActivity a = start(TransitActivity.class, null);
            assertEquals(View.GONE, vis(a, R.id.nativebottom));
            assertEquals(1, group(a, R.id.adView).getChildCount());
            idle(300);
            // After a further idle the banner inside adView has no children, and the checks below
            // expect its fallback handling to have run.
            assertEquals(0, ((ViewGroup) group(a, R.id.adView).getChildAt(0)).getChildCount());
            boolean on = status.equals("1");
            assertEquals(on ? View.VISIBLE : View.GONE, vis(a, R.id.adView2));
            assertEquals(on ? View.GONE : View.VISIBLE, vis(a, R.id.adView));
        }
        // The statics keep the loop's last status, "1", so MainActivity also shows adView2.
        MainActivity m = start(MainActivity.class, null);
        idle(300);
        assertEquals(View.GONE, vis(m, R.id.nativebottom));
        assertEquals(View.VISIBLE, vis(m, R.id.adView2));
        assertEquals(View.GONE, vis(m, R.id.adView));
        // With bannerId set to "valid", the banner loads: adView2, made visible by hand, is hidden
        // again and the banner gains a child.
        SplashActivity.bannerId = "valid";
        TransitActivity a = start(TransitActivity.class, null);
        a.findViewById(R.id.adView2).setVisibility(View.VISIBLE);
        idle(300);
        assertEquals(View.GONE, vis(a, R.id.adView2));
        assertEquals(1, ((ViewGroup) group(a, R.id.adView).getChildAt(0)).getChildCount());
    }

    /**
     * Clicks play on the first row of the song list and returns the intent it started, or null if
     * none.
     */
    static Intent play(MainActivity m) {
        ViewGroup rows = (ViewGroup) group(m, R.id.list).getChildAt(0);
        rows.getChildAt(0).findViewById(R.id.play).performClick();
        return shadowOf(m).getNextStartedActivity();
    }

    /**
     * Counts log lines under the tag, so every show logged earlier in the same test adds to the
     * total.
     */
    static int startAppShows() { return ShadowLog.getLogsForTag("StartAppAd").size(); }

    static int interstitialShows() { return ShadowLog.getLogsForTag("InterstitialAd").size(); }

    /** Rule: every N-th transition shows the loaded interstitial and resets the shared count; StartApp is the fallback. */
    @Test public void interstitialEveryN() throws Exception {
        loadConfig(shippedConfig());
        // Backing out of TransitActivity with the shipped config shows one interstitial.
        start(TransitActivity.class, null).onBackPressed();
        assertEquals(1, interstitialShows());
        // Count reset by hand; the play click and the game's back each add 1, as the asserts show.
        GameConfig.interstitialCount = 0;
        MainActivity m = start(MainActivity.class, null);
        Intent game = play(m);
        assertEquals(1, GameConfig.interstitialCount);
        assertTrue(m.interstitialAd.isLoaded());
        GameActivity g = start(GameActivity.class, game);
        g.onBackPressed();
        assertEquals(2, GameConfig.interstitialCount);
        assertTrue(g.interstitialAd.isLoaded());
        m = start(MainActivity.class, null);
        play(m);
        // On the third transition the count wraps to 0, the loaded interstitial is shown and no
        // longer loaded, and the fallback stays unused.
        assertEquals(0, GameConfig.interstitialCount);
        assertEquals(2, interstitialShows());
        assertFalse(m.interstitialAd.isLoaded());
        assertEquals(0, startAppShows());

        resetStatics();
        // Frequency 3 starting from count 1: the next back raises it to 2, and the one after
        // resets it to 0 and shows the fallback once while its status is "1".
        SplashActivity.interstitialFrequency = "3";
        SplashActivity.startAppStatus = "1";
        GameConfig.interstitialCount = 1;
        start(GameActivity.class, game).onBackPressed();
        assertEquals(2, GameConfig.interstitialCount);
        assertEquals(0, startAppShows());
        start(GameActivity.class, game).onBackPressed();
        assertEquals(0, GameConfig.interstitialCount);
        assertEquals(1, startAppShows());
        // With status "0" the count goes from 2 to 3 without wrapping, and no further fallback
        // shows.
        SplashActivity.startAppStatus = "0";
        GameConfig.interstitialCount = 2;
        start(GameActivity.class, game).onBackPressed();
        assertEquals(3, GameConfig.interstitialCount);
        assertEquals(1, startAppShows());
    }

    /** Job: with UNKNOWN consent the form opens; "Non-personalised ads" is stored and adds npa=1 to requests. */
    @Test public void consentForm() throws Exception {
        MainActivity m = start(MainActivity.class, null);
        // Before any choice, no npa extra is set.
        assertNull(AdUtils.buildNonPersonalizedExtras(m).getString("npa"));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("Personalised ads", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The negative button stores NON_PERSONALIZED, after which request extras carry npa=1.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals("Non-personalised ads", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(m).getConsentStatus());
        assertEquals("1", AdUtils.buildNonPersonalizedExtras(m).getString("npa"));
        loadConfig(shippedConfig());
        m = start(MainActivity.class, null);
        // After the choice is stored, a second MainActivity start opens no new dialog, so the
        // latest dialog is still d.
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
        // On each screen the native template's first child, a TextView, shows the non-personalised
        // test ad text.
        for (Activity a : new Activity[]{m, start(TransitActivity.class, null), start(GameActivity.class, play(m))}) {
            View ad = group(a, R.id.template_native_bottom).getChildAt(0);
            assertEquals("Sponsored: Non-personalised test ad", ((android.widget.TextView) ad).getText().toString());
        }
    }
}
