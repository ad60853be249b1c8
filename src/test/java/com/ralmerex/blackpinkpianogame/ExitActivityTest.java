/*
 * Robolectric tests for the exit screen. Each test first resets shared statics, then builds the
 * song list and the exit activity, then drives clicks, back presses and dialogs. Opened links are
 * read back from the next started intent, which must be a VIEW action. Ad and promo behaviour come
 * from static config fields, so loadConfig or the SplashActivity assignments must run before
 * start() builds the screen.
 */
package com.ralmerex.blackpinkpianogame;

import static android.content.DialogInterface.*;
import static com.ralmerex.blackpinkpianogame.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.security.Permission;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue "Exit screen". */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    @Before
    public void setUp() {
        resetStatics();
    }

    /**
     * The song list is built first so that MainActivity.activity refers to a live screen. The back
     * and quit tests assert on that reference's finishing state.
     */
    static ExitActivity start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    /**
     * Each call pops one started intent. If no activity was started, the intent is null and this
     * fails with a NullPointerException rather than an assertion.
     */
    static String opened(ExitActivity e) {
        Intent i = shadowOf(e).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    static void click(ExitActivity e, int id) {
        e.findViewById(id).performClick();
    }

    /** Rate and developer open the store pages; back returns to the list. */
    @Test
    public void rateDeveloperAndBack() {
        ExitActivity e = start();
        click(e, R.id.rate);
        assertEquals("https://play.google.com/store/apps/details?id=" + e.getPackageName(), opened(e));
        click(e, R.id.developer);
        assertEquals("https://play.google.com/store/apps/developer?id=" + e.getString(R.string.dev), opened(e));
        e.onBackPressed();
        assertTrue(e.isFinishing());
        assertFalse(MainActivity.activity.isFinishing());
    }

    /** Ads: with a loaded config the native ad and banner show; with ids "0" the banner area hides. */
    @Test
    public void nativeAdAndBanner() throws Exception {
        ExitActivity e = start();
        // With no loaded config, after 300 ms of idle time the banner container is gone and the
        // native template has no children.
        idle(300);
        assertEquals(View.GONE, e.findViewById(R.id.adContainer).getVisibility());
        assertEquals(0, ((ViewGroup) e.findViewById(R.id.template_native_big)).getChildCount());
        // The loaded config only affects screens built afterwards, so a fresh exit screen is
        // started.
        loadConfig(shippedConfig());
        e = start();
        idle(300);
        ViewGroup ad = e.findViewById(R.id.adContainer), t = e.findViewById(R.id.template_native_big);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The container's first child must hold exactly one view once the config is loaded.
        assertEquals(1, ((ViewGroup) ad.getChildAt(0)).getChildCount());
        assertTrue(((TextView) t.getChildAt(0)).getText().toString().startsWith("Sponsored"));
    }

    /** Promo dialog (appStatus "2"): install opens appLink, more opens moreAppUrl, later dismisses. */
    @Test
    public void promoDialogButtons() {
        // Status "2" makes the exit screen show the promo dialog as soon as it starts.
        SplashActivity.appStatus = "2";
        SplashActivity.appLink = "https://example.com/app";
        SplashActivity.moreAppUrl = "https://example.com/more";
        ExitActivity e = start();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // Positive must open appLink and neutral moreAppUrl. Each click's intent is consumed by
        // opened(), so the two checks don't see each other's intents.
        for (int b : new int[] {BUTTON_POSITIVE, BUTTON_NEUTRAL}) {
            d.getButton(b).performClick();
            idle(0);
            assertEquals(b == BUTTON_POSITIVE ? SplashActivity.appLink : SplashActivity.moreAppUrl, opened(e));
        }
        // The dialog is shown again so that the dismissal checked next can only come from the
        // Later button.
        d.show();
        d.getButton(BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(d.isShowing());
        // Later must start nothing.
        assertNull(shadowOf(e).getNextStartedActivity());
    }

    /** Quit finishes both screens and asks for exit(0) (caught by a SecurityManager, Java 17). */
    @Test
    @SuppressWarnings("removal")
    public void quitFinishesBothAndExits() {
        ExitActivity e = start();
        // A one-element array lets the anonymous SecurityManager record the exit status it is
        // asked about.
        int[] status = {-1};
        SecurityManager old = System.getSecurityManager();
        // checkPermission allows everything so that only checkExit intervenes. checkExit stores
        // the status and throws, which turns System.exit into a SecurityException that the test
        // can catch.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkExit(int s) {
                status[0] = s;
                throw new SecurityException("exit");
            }
        });
        try {
            assertThrows(SecurityException.class, () -> click(e, R.id.quit));
        } finally {
            // The previous manager is restored even if the assertion fails, so the rest of the JVM
            // can exit normally.
            System.setSecurityManager(old);
        }
        assertEquals(0, status[0]);
        assertTrue(e.isFinishing());
        assertTrue(MainActivity.activity.isFinishing());
    }
}
