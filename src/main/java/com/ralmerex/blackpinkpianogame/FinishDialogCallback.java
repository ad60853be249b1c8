/*
 * Fills the game-result dialog each time it is shown. It turns the progress into stars and raises
 * the stored best score and star count for the song in App's preferences. It shows title, score,
 * best and stars, and wires the replay, quit and share buttons. Replay reinitialises the game's
 * TileView with the same song, then dismisses the dialog through a posted task. The dialog and
 * binding are kept in fields so the runnables and listeners given this object can reach them.
 */
package com.ralmerex.blackpinkpianogame;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ralmerex.blackpinkpianogame.databinding.ResultLayoutBinding;
import com.ralmerex.blackpinkpianogame.model.Song;
import com.ralmerex.blackpinkpianogame.support.BindingDialog;

/**
 * The result screen of one game: title, score, best score and 0 to 3 stars from the progress. A
 * new best score and a higher star count are stored under "best"/"stars" + the song's resource id,
 * where the song list reads them.
 */
class FinishDialogCallback implements BindingDialog.Callback<ResultLayoutBinding> {

    final GameActivity context;

    final int score;

    final int progress;

    Dialog dialog;

    ResultLayoutBinding binding;

    /** gameOver is already shown by GameActivity's end text; the result depends on the progress. */
    FinishDialogCallback(GameActivity context, int score, int progress, boolean gameOver) {
        this.context = context;
        this.score = score;
        this.progress = progress;
    }

    @Override
    public void onBind(Dialog dialog, ResultLayoutBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
        final Song song = context.song;
        // Three stars only for a finished song: 99 percent gives two.
        int stars = progress * 3 / 100;
        // The best score is only ever raised, and the shown best includes this run. Example:
        // stored 40 and score 55 stores and shows 55; score 30 shows 40.
        int best = App.getInt("best" + song.resId, 0);
        if (score > best) {
            best = score;
            App.putInt("best" + song.resId, best);
        }
        // Stars are kept apart from the best score, so a lower-scoring run with more progress can
        // still raise them.
        if (stars > App.getInt("stars" + song.resId, 0)) {
            App.putInt("stars" + song.resId, stars);
        }

        binding.titleView.setText(song.title);
        binding.scoreView.setText(String.valueOf(score));
        binding.bestView.setText(String.format("Best Score: %s", best));
        binding.star1View.setImageResource(stars >= 1 ? R.drawable.ic_star_fill : R.drawable.ic_star_border);
        binding.star2View.setImageResource(stars >= 2 ? R.drawable.ic_star_fill : R.drawable.ic_star_border);
        binding.star3View.setImageResource(stars >= 3 ? R.drawable.ic_star_fill : R.drawable.ic_star_border);

        final Handler handler = new Handler(Looper.getMainLooper());
        // ScoreTextUpdater runs on the main looper 100 ms after binding.
        handler.postDelayed(new ScoreTextUpdater(this, binding), 100L);
        binding.tblKoinView.setOnLongClickListener(new RewardCoinsToastListener(this));
        binding.txtKoinView.setOnLongClickListener(new RewardCoinsToastAltListener(this));

        binding.replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reinitialising puts the board back in READY before the dialog closes, so the
                // next tap on the first tile starts a fresh game.
                context.binding.tileView.init(song.resId, song.speed, R.drawable.img_tile, context);
                handler.post(new DialogDismissTask(FinishDialogCallback.this));
            }
        });
        binding.quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.post(new DialogDismissTaskAlt(FinishDialogCallback.this));
                // Dismissal is posted, so onBackPressed runs first and the dialog closes on a
                // later main-loop turn.
                context.onBackPressed();
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                        + context.getPackageName());
                context.startActivity(Intent.createChooser(share, song.title));
            }
        });
    }
}
