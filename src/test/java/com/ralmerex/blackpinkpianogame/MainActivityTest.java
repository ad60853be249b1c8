/*
 * Tests for the song list. start() writes a coin balance to the "Mykoin" preferences, optionally
 * clears the active network, and builds MainActivity. The tests find the "Kill This Love" row
 * among the 11 rows and check the stored best score and stars, the Play coin gate, rewarded-ad
 * bonuses, the update dialog, header scrolling and the back path to ExitActivity. Coin balances
 * are checked both in GameConfig.coins and in the stored preference, and dialogs are opened
 * through open(), which requires a new dialog to be showing.
 */
package com.ralmerex.blackpinkpianogame;

import static android.content.DialogInterface.*;
import static android.view.View.*;
import static com.ralmerex.blackpinkpianogame.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.ralmerex.blackpinkpianogame.model.Song;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue "Song list, coins and rewards". */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final int KILL = SongResources.kill_this_love;
    App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        resetStatics();
    }

    MainActivity start(int coins, boolean online) {
        // commit() writes synchronously, so the activity built next reads this balance.
        app.getSharedPreferences("Mykoin", 0).edit().putInt("koin", coins).commit();
        // Clearing the active network info is how the offline cases are set up.
        if (!online) shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    View row(MainActivity a) {
        // The list's first child holds the rows, and exactly 11 are required.
        ViewGroup rows = (ViewGroup) ((ViewGroup) a.findViewById(R.id.list)).getChildAt(0);
        assertEquals(11, rows.getChildCount());
        for (int i = 0; i < 11; i++)
            if (text(rows.getChildAt(i), R.id.title).equals("Kill This Love")) return rows.getChildAt(i);
        // This is reached only when no row has the expected title.
        throw new AssertionError();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String coins(MainActivity a) {
        return ((TextView) a.findViewById(R.id.txtkoin)).getText().toString();
    }

    static int star(View r, int id) {
        return shadowOf(((ImageView) r.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static AlertDialog open(View v) {
        // Comparing with the dialog that was latest before the click keeps a dialog left over from
        // an earlier step from passing.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        v.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(before, d);
        assertTrue(d.isShowing());
        return d;
    }

    static void watch(View v) {
        // Positive is the watch button of the reward dialog.
        open(v).getButton(BUTTON_POSITIVE).performClick();
        idle(0);
    }

    int koin() {
        // The -1 default shows when the key was never written.
        return app.getSharedPreferences("Mykoin", 0).getInt("koin", -1);
    }

    /** Clicks Play on the row; checks the game start or the reward dialog and the coins left. */
    void play(int coins, boolean online, boolean starts, int left) {
        MainActivity a = start(coins, online);
        View play = row(a).findViewById(R.id.play);
        if (starts) play.performClick();
        else assertTrue(shadowOf(open(play)).getMessage().toString().contains("have " + coins + " coins"));
        Intent i = shadowOf(a).getNextStartedActivity();
        // A started game finishes the list and sends exactly one intent. The dialog path sends
        // none.
        assertEquals(starts, a.isFinishing());
        assertEquals(starts, i != null);
        if (starts) {
            assertEquals(GameActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(KILL, ((Song) i.getParcelableExtra("music")).resId);
        }
        assertEquals(left, GameConfig.coins);
        assertEquals(left, koin());
    }

    /** List: 11 formatted titles, stored best score and stars on each row. */
    @Test
    public void listShowsSongsWithBestAndStars() {
        App.putInt("best" + KILL, 42);
        App.putInt("stars" + KILL, 2);
        View r = row(start(500, true));
        assertEquals("Best Score: 42", text(r, R.id.best));
        assertEquals(R.drawable.ic_star_fill, star(r, R.id.star1));
        assertEquals(R.drawable.ic_star_fill, star(r, R.id.star2));
        assertEquals(R.drawable.ic_star_border, star(r, R.id.star3));
    }

    /** Play: coin gate online with rewardedStatus "1" and offline with rewardedFlag "1", else free. */
    @Test
    public void playChargesCoinsOrOpensRewardDialog() {
        // Online with status "1", 500 coins pay 100 and leave 400, while 99 coins open the dialog.
        // With status "0", online play is free. Offline, 100 coins drop to 0 and 50 coins open the
        // dialog.
        SplashActivity.rewardedStatus = "1";
        play(500, true, true, 400);
        play(99, true, false, 99);
        SplashActivity.rewardedStatus = "0";
        play(500, true, true, 500);
        play(100, false, true, 0);
        play(50, false, false, 50);
    }

    /** Coins: image and text open the reward dialog; a loaded rewarded ad pays the bonus, shown after 100 ms. */
    @Test
    public void watchingRewardedAdAddsBonus() throws Exception {
        loadConfig(shippedConfig());
        SplashActivity.startAppStatus = "0";
        MainActivity a = start(500, true);
        assertEquals(VISIBLE, a.findViewById(R.id.menuKoin).getVisibility());
        // 300 ms of idle time lets the rewarded ad load before watching.
        idle(300);
        open(a.findViewById(R.id.tblkoin));
        watch(a.findViewById(R.id.txtkoin));
        // Within 300 ms the stored balance gains 250 while the text still reads 500. The text
        // follows 100 ms later.
        idle(300);
        assertEquals(750, koin());
        assertEquals("500", coins(a));
        idle(100);
        assertEquals("750", coins(a));
    }

    /** Coins without a loaded AdMob ad: StartApp's rewarded video pays; offline, watch only toasts. */
    @Test
    public void startAppFallbackAndOffline() {
        SplashActivity.startAppStatus = "1";
        MainActivity a = start(500, true);
        // With StartApp status "1" the coin menu is hidden, yet the image still opens the reward
        // dialog, and the video pays 250 within 400 ms.
        assertEquals(GONE, a.findViewById(R.id.menuKoin).getVisibility());
        watch(a.findViewById(R.id.tblkoin));
        idle(400);
        assertEquals("750", coins(a));
        assertEquals(750, koin());
        // Offline, watching only shows the no-internet toast, and the balance stays at 500 even
        // after a second.
        a = start(500, false);
        assertEquals(VISIBLE, a.findViewById(R.id.menuKoin).getVisibility());
        watch(a.findViewById(R.id.txtkoin));
        assertEquals(a.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        idle(1000);
        assertEquals(500, koin());
        int n = ShadowToast.shownToastCount();
        // Each long click must show one toast, and the last toast is the coin menu hint.
        a.findViewById(R.id.tblkoin).performLongClick();
        a.findViewById(R.id.txtkoin).performLongClick();
        assertEquals(n + 2, ShadowToast.shownToastCount());
        assertEquals(a.getString(R.string.menu_coins), ShadowToast.getTextOfLatestToast());
    }

    /** Update dialog (appStatus "1"): exit dismisses, update opens appLink, more opens moreAppUrl. */
    @Test
    public void updateDialogButtons() {
        SplashActivity.appStatus = "1";
        SplashActivity.appLink = "https://example.com/app";
        SplashActivity.moreAppUrl = "https://example.com/more";
        MainActivity a = start(500, true);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        for (int b : new int[] {BUTTON_POSITIVE, BUTTON_NEUTRAL}) {
            d.getButton(b).performClick();
            idle(0);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(b == BUTTON_POSITIVE ? SplashActivity.appLink : SplashActivity.moreAppUrl, i.getDataString());
        }
    }

    /** Scrolling the list slides the header up (at most its height) and fades its background. */
    @Test
    public void scrollingMovesAndFadesHeader() {
        MainActivity a = start(500, true);
        View list = a.findViewById(R.id.list), header = a.findViewById(R.id.header);
        // Scrolling 40 moves the header up 40 with background alpha 40. Scrolling 300 stops the
        // header at its own height with alpha 225.
        for (int[] c : new int[][] {{40, 40, 40}, {300, header.getHeight(), 225}}) {
            list.scrollTo(0, c[0]);
            idle(0);
            assertEquals(-c[1], header.getTranslationY(), 0.01);
            assertEquals(c[2], header.getBackground().getAlpha());
        }
    }

    /** Back opens ExitActivity and shows the interstitial (loaded ad, then the StartApp fallback). */
    @Test
    public void backOpensExitScreen() throws Exception {
        loadConfig(shippedConfig());
        MainActivity a = start(500, true);
        idle(300);
        // The first back uses the loaded interstitial and the second the StartApp fallback. Each
        // must open ExitActivity while the list stays open.
        for (int k = 0; k < 2; k++) {
            a.onBackPressed();
            idle(400);
            assertEquals(ExitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertFalse(a.isFinishing());
        }
    }
}
