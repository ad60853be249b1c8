/*
 * Runs a piano-tiles game on a custom view. init parses a raw resource of note tokens into MIDI
 * numbers, gives each one a column and resets to READY. The first correct tap switches to PLAYING
 * and starts a 16 ms tick that raises offset by speed times density, moving the rows down. A tap
 * is mapped to a row and column through that offset, and only the lowest untapped row (next) in
 * its column counts. A wrong cell or a row passing the bottom ends the game through finish.
 */
package com.ralmerex.blackpinkpianogame.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Piano-tiles board: one tile per note of a song in 4 columns, rows falling down the view.
 * Tap the lowest untapped tile to play its note; missing it or letting it fall off ends the game.
 */
public class TileView extends View {

    /**
     * Every callback comes on the main thread, from init, a touch or the looper-posted tick.
     */
    public interface GameListener {
        void onScoreUpdated(int score, int progress);

        void onGameStarted();

        void onGameReset();

        void onGameFinished(int score, int progress, boolean gameOver);
    }

    private static final int COLUMNS = 4;
    private static final int ROWS = 4;
    private static final long TICK_MS = 16;
    /**
     * READY waits for the first tap, PLAYING ticks, and FINISHED ignores taps until init runs
     * again.
     */
    private static final int READY = 0, PLAYING = 1, FINISHED = 2;
    private static final int SAMPLE_RATE = 22050;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private GameListener listener;
    private Drawable tileDrawable;
    /**
     * notes, cols and tapped are parallel arrays with one entry per parsed note, and each note is
     * one row.
     */
    private int[] notes = new int[0];
    private int[] cols = new int[0];
    private boolean[] tapped = new boolean[0];
    /**
     * next is the row to tap; score counts hits, so it moves with next. lastBoost is the score at
     * which speed last rose.
     */
    private int next, score, state = READY, lastBoost;
    private int failRow = -1, failCol = -1;
    /**
     * offset is how far, in pixels, the board has moved down.
     */
    private float speed, offset;
    private int viewW, viewH;
    private AudioTrack track;

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void init(int songResId, float speed, int tileDrawableRes, GameListener listener) {
        // Stops any pending tick so a replay starts from a still board.
        handler.removeCallbacks(tick);
        this.listener = listener;
        List<Integer> parsed = new ArrayList<>();
        try (InputStream in = getResources().openRawResource(songResId);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Tokens parseNote rejects are skipped, including the single empty token an empty
                // line gives.
                for (String token : line.trim().split("\\s+")) {
                    int midi = parseNote(token);
                    if (midi >= 0) parsed.add(midi);
                }
            }
        } catch (Exception ignored) {
            // unreadable song: an empty board
        }
        int n = parsed.size();
        notes = new int[n];
        cols = new int[n];
        tapped = new boolean[n];
        for (int i = 0; i < n; i++) {
            notes[i] = parsed.get(i);
            cols[i] = notes[i] % COLUMNS;
            // Column is the note modulo 4, shifted when it would repeat the previous row's column.
            // Example: notes 60 then 64 both give 0; 64 % 3 = 1, so the second row becomes (0 + 1
            // + 1) % 4 = 2. The shift is always 1 to 3, so it never lands on the same column.
            if (i > 0 && cols[i] == cols[i - 1]) cols[i] = (cols[i] + 1 + notes[i] % 3) % COLUMNS;
        }
        try {
            // If the drawable can't be loaded it stays null, and onDraw paints plain rectangles
            // instead.
            tileDrawable = getContext().getDrawable(tileDrawableRes);
        } catch (Exception e) {
            tileDrawable = null;
        }
        this.speed = speed;
        // Resetting lastBoost with the speed lets update's boosts start over from the speed passed
        // in.
        next = score = lastBoost = 0;
        offset = 0;
        failRow = failCol = -1;
        state = READY;
        invalidate();
        if (listener != null) listener.onGameReset();
    }

    /** Returns the MIDI number of a token like "C5", "D#4" or "Eb3", or -1 if it is not a note. */
    static int parseNote(String token) {
        if (token.length() < 2) return -1;
        // The letter's index in the spaced string is its semitone: C=0, D=2, E=4, F=5, G=7, A=9,
        // B=11. The space check keeps a leading space from matching a gap.
        int semi = "C D EF G A B".indexOf(Character.toUpperCase(token.charAt(0)));
        if (semi < 0 || token.charAt(0) == ' ') return -1;
        int i = 1;
        if (token.charAt(1) == '#') {
            semi++;
            i++;
        } else if (token.charAt(1) == 'b') {
            semi--;
            i++;
        }
        try {
            // Octave n maps to 12 * (n + 1). "C4" gives 60, "D#4" gives 63, and "Eb3" gives 12 * 4
            // + 3 = 51. Only a lowercase b is a flat, and a result below zero is rejected.
            int midi = 12 * (Integer.parseInt(token.substring(i)) + 1) + semi;
            return midi >= 0 ? midi : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void update(float step, int every) {
        // Adds step once for each multiple of every. With every = 10, scores 10, 20 and 30 each
        // add one step, and lastBoost stops repeated calls at the same score from adding again.
        // Nothing changes at score 0 or when every is not positive.
        if (every > 0 && score > 0 && score % every == 0 && score != lastBoost) {
            lastBoost = score;
            speed += step;
        }
    }

    public void pause() {
        handler.removeCallbacks(tick);
    }

    /**
     * Reschedules only in PLAYING; removing first keeps a single tick pending.
     */
    public void resume() {
        handler.removeCallbacks(tick);
        if (state == PLAYING) handler.postDelayed(tick, TICK_MS);
    }

    public void release() {
        handler.removeCallbacks(tick);
        releaseTrack();
    }

    /**
     * The size saved in onSizeChanged wins; before that runs, the live view size is used.
     */
    private int width() {
        return viewW > 0 ? viewW : getWidth();
    }

    private int height() {
        return viewH > 0 ? viewH : getHeight();
    }

    /** Bottom edge of row i: row 0 starts at the view's bottom, later rows stack above it. */
    private float rowBottom(int i, float rowH) {
        // Example: height 800 and row height 200 with offset 0 put row 0 at 600 to 800 and row 1
        // at 400 to 600. Offset is added to every row, so the whole board moves together.
        return height() - i * rowH + offset;
    }

    private void onTick() {
        if (state != PLAYING) return;
        offset += speed * density;
        float rowH = height() / (float) ROWS;
        // Row next passes the bottom once offset exceeds next * rowH. Not rescheduling then ends
        // the tick loop, and fail marks that cell.
        if (next < notes.length && rowBottom(next, rowH) > height()) {
            offset = next * rowH; // show the missed tile fully at the bottom
            fail(next, cols[next]);
        } else {
            handler.postDelayed(tick, TICK_MS);
        }
        invalidate();
    }

    private void fail(int row, int col) {
        failRow = row;
        failCol = col;
        finish(true);
    }

    private void finish(boolean gameOver) {
        state = FINISHED;
        handler.removeCallbacks(tick);
        invalidate();
        // A lost game reports the share of rows hit; a finished song reports 100.
        if (listener != null) listener.onGameFinished(score, gameOver ? progress() : 100, gameOver);
    }

    private int progress() {
        // Integer percent of rows hit: 99 of 100 gives 99 and 1 of 3 gives 33. An empty song gives
        // 0 instead of dividing by zero.
        return notes.length == 0 ? 0 : next * 100 / notes.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Every new finger, extra pointers included, counts as a tap at its own coordinates.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int index = event.getActionIndex();
            tap(event.getX(index), event.getY(index));
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void tap(float x, float y) {
        int w = width(), h = height();
        if (state == FINISHED || w <= 0 || h <= 0) return;
        float rowH = h / (float) ROWS;
        // Column from x, clamped to 0 to 3 so a touch on the right edge stays in range.
        int col = Math.max(0, Math.min(COLUMNS - 1, (int) (x * COLUMNS / w)));
        // Inverts rowBottom. Example: h 800, rowH 200, offset 50 and y 700 give (800 + 50 - 700) /
        // 200 = 0.75, so row 0. Capping y at h keeps the row at 0 or above.
        int row = (int) Math.floor((h + offset - Math.min(y, h)) / rowH);
        boolean tile = row >= 0 && row < notes.length && cols[row] == col;
        // Only row next counts; tapping an already-hit tile or a later tile in its column does
        // nothing.
        if (tile && row == next) {
            tapped[row] = true;
            next++;
            score++;
            playTone(notes[row]);
            // The first hit moves READY to PLAYING, and the tick is started further down unless
            // the song already ended.
            boolean first = state == READY;
            if (first) {
                state = PLAYING;
                if (listener != null) listener.onGameStarted();
            }
            if (listener != null) listener.onScoreUpdated(score, progress());
            if (next >= notes.length) {
                finish(false);
            } else if (first) {
                handler.removeCallbacks(tick);
                handler.postDelayed(tick, TICK_MS);
            }
            invalidate();
        } else if (!tile && state == PLAYING) {
            fail(row, col);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for width() and height().
        viewW = w;
        viewH = h;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = width(), h = height();
        canvas.drawColor(Color.WHITE);
        if (w <= 0 || h <= 0) return;
        float rowH = h / (float) ROWS, colW = w / (float) COLUMNS;
        paint.setColor(0xFFCCCCCC);
        paint.setStrokeWidth(Math.max(1f, density));
        for (int c = 1; c < COLUMNS; c++) canvas.drawLine(c * colW, 0, c * colW, h, paint);
        for (int i = 0; i < notes.length; i++) {
            float bottom = rowBottom(i, rowH), top = bottom - rowH;
            // Higher rows sit further up, so once one is above the top all later ones are too.
            if (bottom <= 0) break;
            if (top >= h) continue;
            int l = Math.round(cols[i] * colW), r = Math.round((cols[i] + 1) * colW);
            // The failed cell is painted after the loop; it may be an empty cell rather than a
            // tile.
            if (i == failRow && cols[i] == failCol) continue; // drawn red below
            if (tapped[i]) {
                paint.setColor(0xFFE6E6E6);
                canvas.drawRect(l, top, r, bottom, paint);
            } else if (tileDrawable != null) {
                tileDrawable.setBounds(l, Math.round(top), r, Math.round(bottom));
                tileDrawable.draw(canvas);
            } else {
                paint.setColor(0xFF1A1F3D);
                canvas.drawRect(l, top, r, bottom, paint);
            }
            // The START label stays on the first tile until it is tapped.
            if (i == 0 && !tapped[0]) {
                textPaint.setTextSize(Math.min(colW / 4f, 28 * density));
                // Centres the text vertically on a point a third of the way down the tile.
                float ty = top + rowH / 3 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText("START", (l + r) / 2f, ty, textPaint);
            }
        }
        if (failRow >= 0) {
            float bottom = rowBottom(failRow, rowH);
            paint.setColor(Color.RED);
            canvas.drawRect(failCol * colW, bottom - rowH, (failCol + 1) * colW, bottom, paint);
        }
    }

    /** Plays a ~150 ms sine tone of the MIDI note (A4 = 69 = 440 Hz). */
    @SuppressWarnings("deprecation")
    private void playTone(int midi) {
        try {
            // Equal temperament from the reference note: MIDI 60 gives 440 * 2^(-9/12), about
            // 261.6 Hz.
            double freq = 440.0 * Math.pow(2, (midi - 69) / 12.0);
            // 150 ms at 22050 Hz is 3307 samples, and the 16-bit buffer below is twice that in
            // bytes.
            int count = SAMPLE_RATE * 150 / 1000;
            short[] pcm = new short[count];
            // The fade is 110 samples, about 5 ms. env ramps up over the first 110 samples and
            // down over the last 110, so the tone starts and stops without a jump.
            int fade = SAMPLE_RATE / 200;
            for (int i = 0; i < count; i++) {
                double env = Math.min(1.0, Math.min(i, count - 1 - i) / (double) fade);
                pcm[i] = (short) (Math.sin(2 * Math.PI * freq * i / SAMPLE_RATE) * env * 0.6 * Short.MAX_VALUE);
            }
            // Only one track exists at a time, so a new tone releases and cuts off the previous
            // one.
            releaseTrack();
            track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, count * 2, AudioTrack.MODE_STATIC);
            track.write(pcm, 0, count);
            track.play();
        } catch (Throwable ignored) {
            // no audio available: play silently
        }
    }

    private void releaseTrack() {
        if (track == null) return;
        try {
            track.release();
        } catch (Throwable ignored) {
            // already gone
        }
        track = null;
    }
}
