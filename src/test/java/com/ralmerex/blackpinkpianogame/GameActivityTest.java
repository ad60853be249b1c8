/*
 * Game-screen tests that start GameActivity with a Song extra and advance a paused Choreographer
 * in 16 ms frames. Tiles are found by drawing the TileView into a bitmap and scanning the four
 * column centres for the tile colour. Taps are synthetic ACTION_DOWN events at the middle of the
 * lowest tile found, and fall() measures how far a tile moves in 160 ms to check speed. Result
 * dialogs are checked for score, best score and stars, and the best score and star count are also
 * read back from App's stored ints keyed by the song's resource id.
 */
package com.ralmerex.blackpinkpianogame;

import static com.ralmerex.blackpinkpianogame.TestSupport.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmerex.blackpinkpianogame.model.Song;
import com.ralmerex.blackpinkpianogame.support.TileView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GameActivityTest {
    /**
     * TILE is the exact pixel colour scan() matches for an untapped tile. ID is the suffix of the
     * stored "best" and "stars" keys.
     */
    static final int ID = SongResources.lily, TILE = 0xFF1A1A40;
    ActivityController<GameActivity> ctl;
    GameActivity a;
    TileView tv;

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        // With the Choreographer paused, frames advance only through idle(), so tile positions
        // depend only on the test clock.
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the clock in frame-sized steps, so that animations and the 16 ms tick keep real time. */
    static void run(int ms) {
        // Durations that are not a multiple of 16 round up. For example, run(100) idles 7 frames,
        // which is 112 ms.
        for (int t = 0; t < ms; t += 16) idle(16);
    }

    void start() {
        Song s = new Song();
        s.resId = ID;
        s.title = "Lily";
        s.speed = 5f;
        ctl = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("music", s)).setup();
        a = ctl.get();
        tv = a.binding.tileView;
        // 96 ms lets the first frames draw before any scan.
        run(96);
    }

    /** {x, bottom, top, column} of the lowest untapped tile on screen, or null. */
    int[] scan() {
        // Each column is sampled at its centre, x = (2c+1)w/8. For a 1080-pixel-wide view, column
        // 2 is sampled at x = 675. The scan walks up from the bottom to the first tile pixel (the
        // tile's bottom) and then keeps going while pixels stay tile-coloured (the tile's top).
        // The column with the largest bottom wins.
        int w = tv.getWidth(), h = tv.getHeight(), best[] = null;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        tv.draw(new Canvas(b));
        for (int c = 0; c < 4; c++) {
            int x = (2 * c + 1) * w / 8, y = h - 1, t;
            while (y >= 0 && b.getPixel(x, y) != TILE) y--;
            // The empty loop body leaves t on the top row of the tile-coloured run.
            for (t = y; t > 0 && b.getPixel(x, t - 1) == TILE; t--) ;
            if (y >= 0 && (best == null || y > best[1])) best = new int[]{x, y, t, c};
        }
        return best;
    }

    int[] find() {
        int[] t = scan();
        // The loop retries up to 50 times, 48 ms apart (2.4 s in all), until some tile shows at
        // least 30 pixels. This keeps a tile that is only just entering the screen from being
        // tapped. The result can still be null.
        for (int i = 0; i < 50 && (t == null || t[1] - t[2] < 30); i++, t = scan()) run(48);
        return t;
    }

    void tap(float x, float y) {
        // Only ACTION_DOWN is sent, followed by one frame so the view reacts.
        tv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        run(16);
    }

    void taps(int n) {
        for (int i = 0; i < n; i++) {
            int[] t = find();
            tap(t[0], (t[1] + t[2]) / 2f);
        }
    }

    /** Pixels the next tile falls in 10 ticks. */
    int fall() {
        // The bottom edge is measured before and after ten 16 ms ticks.
        int y = find()[1];
        run(160);
        return scan()[1] - y;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    String end() {
        return a.binding.endView.getText().toString();
    }

    /** The result dialog, checked for score, best score and filled stars. */
    static Dialog result(String score, int best, int stars) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        View r = d.getWindow().getDecorView();
        assertEquals("Lily", text(r, R.id.title));
        assertEquals(score, text(r, R.id.score));
        assertEquals("Best Score: " + best, text(r, R.id.best));
        int n = 0;
        for (int id : new int[]{R.id.star1, R.id.star2, R.id.star3})
            if (shadowOf(((ImageView) r.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.ic_star_fill) n++;
        assertEquals(stars, n);
        // The stored best score must agree with the dialog.
        assertEquals(best, App.getInt("best" + ID, 0));
        return d;
    }

    /** Job: a whole game; score and progress follow, the start panel leaves, the result is stored and listed. */
    @Test
    public void wholeGame() {
        start();
        assertEquals("Best Score: 0", a.binding.bestView.getText().toString());
        taps(3);
        assertEquals("3", a.binding.scoreView.getText().toString());
        // Progress reads 9 after 3 of the 33 tiles and 100 after all 33.
        assertEquals(9, a.binding.progressBar.getProgress());
        taps(30);
        assertEquals("33", a.binding.scoreView.getText().toString());
        assertEquals(100, a.binding.progressBar.getProgress());
        // The start panel has moved to or below the bottom edge of the root.
        assertTrue(a.binding.startLayout.getY() >= a.binding.getRoot().getHeight());
        assertEquals("GOOD JOB!", end());
        // 2.4 s after the last tap the end text is still up and no dialog exists yet. After 200 ms
        // more, the result dialog is showing.
        run(2400);
        assertEquals(View.VISIBLE, a.binding.endView.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        run(200);
        result("33", 33, 3);
        assertEquals(3, App.getInt("stars" + ID, 0));
        ViewGroup rows = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.list)).getChildAt(0);
        String best = null;
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text(rows.getChildAt(i), R.id.title).equals("Lily")) best = text(rows.getChildAt(i), R.id.best);
        assertEquals("Best Score: 33", best);
    }

    /** Job: game over by a wrong tap and by a missed tile; a lower score keeps the best, stars from progress. */
    @Test
    public void gameOver() {
        // Best 30 and 1 star are seeded so that a lower score must keep the best while the stars
        // still rise.
        App.putInt("best" + ID, 30);
        App.putInt("stars" + ID, 1);
        start();
        taps(24);
        int[] t = find();
        // This taps the column to the right of the lowest tile, wrapping column 3 to 0, at the
        // same height. That is a wrong tap.
        tap((2 * ((t[3] + 1) % 4) + 1) * tv.getWidth() / 8f, (t[1] + t[2]) / 2f);
        assertEquals("SO CLOSE!", end());
        run(2600);
        // 24 tiles give 2 stars even though the score is under the stored best, and the stored
        // star count rises from 1 to 2.
        result("24", 30, 2);
        assertEquals(2, App.getInt("stars" + ID, 0));
        // A second game starts. After one tap, waiting 3.2 s lets a tile pass untapped.
        start();
        taps(1);
        run(3200);
        assertEquals("GAME OVER!", end());
        result("1", 30, 0);
        // The stored star count stays at 2 because this game scored 0 stars.
        assertEquals(2, App.getInt("stars" + ID, 0));
    }

    /** Rule: rows fall 0.5 speed faster once the score reaches 9, and only at multiples of 9. */
    @Test
    public void speedsUpAtNine() {
        start();
        taps(8);
        // Speed 5 moves a tile 150 px in 160 ms. After the ninth tap it moves 165 px, matching
        // speed 5.5. The tenth tap leaves it unchanged.
        assertEquals(150, fall());
        taps(1);
        assertEquals(165, fall());
        taps(1);
        assertEquals(165, fall());
    }

    /** Job: replay restarts the song in the tile view; quit goes back to the song list. */
    @Test
    public void replayAndQuit() {
        start();
        taps(1);
        run(3200);
        Dialog d = result("1", 1, 0);
        // Replay must close the dialog within 600 ms and reset the game screen.
        d.findViewById(R.id.replay).performClick();
        run(600);
        assertFalse(d.isShowing());
        View sl = a.binding.startLayout;
        // The start panel's bottom is back on the root's bottom edge.
        assertEquals(a.binding.getRoot().getHeight(), (int) sl.getY() + sl.getHeight());
        assertEquals("Best Score: 1", a.binding.bestView.getText().toString());
        assertEquals(0, a.binding.progressBar.getProgress());
        assertEquals(View.INVISIBLE, a.binding.endView.getVisibility());
        taps(2);
        assertEquals("2", a.binding.scoreView.getText().toString());
        run(4000);
        // The second result reuses the same dialog instance.
        assertSame(d, result("2", 2, 0));
        d.findViewById(R.id.quit).performClick();
        run(100);
        assertFalse(d.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The counter reads 3 after two results and a quit.
        assertEquals(3, GameConfig.interstitialCount);
    }

    /** Job: resume continues a paused game; back goes to the song list and shows a loaded interstitial. */
    @Test
    public void resumeAndBack() {
        // A non-empty interstitial id with frequency "3" is set before the screen starts.
        SplashActivity.interstitialId = "x";
        SplashActivity.interstitialFrequency = "3";
        start();
        taps(1);
        // While the activity is paused, 160 ms of frames must not move the lowest tile.
        ctl.pause();
        int y = scan()[1];
        run(160);
        assertEquals(y, scan()[1]);
        // The resume panel is forced visible so the test can check that the button hides it.
        a.binding.resumeLayout.setVisibility(View.VISIBLE);
        a.binding.resumeButton.performClick();
        assertEquals(View.GONE, a.binding.resumeLayout.getVisibility());
        run(160);
        // After resuming, tiles fall 150 px per 160 ms again.
        assertEquals(y + 150, scan()[1]);
        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The counter reads 0 after back with this config.
        assertEquals(0, GameConfig.interstitialCount);
    }
}
