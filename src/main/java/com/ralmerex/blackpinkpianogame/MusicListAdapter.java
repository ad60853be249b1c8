/*
 * Binds each Song row of MainActivity's list and starts a game when the row's play button is
 * clicked. Binding refreshes the song's best score and star count from App storage, keyed by
 * resource id, before drawing them. A play click passes a coin check that depends on network state
 * and on a reward flag, then launches GameActivity and closes the list.
 */
package com.ralmerex.blackpinkpianogame;

import android.content.Intent;
import android.view.View;

import com.ralmerex.blackpinkpianogame.databinding.LevelItemBinding;
import com.ralmerex.blackpinkpianogame.model.Song;
import com.ralmerex.blackpinkpianogame.support.adapter.BindingListAdapter;

import java.util.List;

class MusicListAdapter extends BindingListAdapter<Song, LevelItemBinding> {
        final MainActivity activity;

        MusicListAdapter(MainActivity activity, int layout, List items) {
            super(layout, items);
            this.activity = activity;
        }

        @Override
        protected void onBindItem(LevelItemBinding holder, Song item, int position) {
            // The stored values are written into the Song itself. Each key joins a prefix and
            // resId, so "best" and 42 give "best42"; a missing key reads as 0.
            item.bestScore = App.getInt("best" + item.resId, 0);
            item.stars = App.getInt("stars" + item.resId, 0);
            holder.titleView.setText(item.title);
            holder.bestView.setText(String.format("Best Score: %s", item.bestScore));
            // All three stars are reset first so that each bind starts empty. Stars = 2 then fills
            // the first two and leaves the third empty, and any value of 3 or more fills all
            // three.
            holder.star1View.setImageResource(R.drawable.ic_star_border);
            holder.star2View.setImageResource(R.drawable.ic_star_border);
            holder.star3View.setImageResource(R.drawable.ic_star_border);
            if (item.stars >= 1) holder.star1View.setImageResource(R.drawable.ic_star_fill);
            if (item.stars >= 2) holder.star2View.setImageResource(R.drawable.ic_star_fill);
            if (item.stars >= 3) holder.star3View.setImageResource(R.drawable.ic_star_fill);
        }

        @Override
        protected void onItemViewClick(View view, LevelItemBinding holder, Song item, int position) {
            if (view.getId() == R.id.play) {
                 if (activity.isNetworkAvailable()) {
                    // When online, the remote rewardedStatus decides whether playing costs coins;
                    // when offline, the local GameConfig.rewardedFlag decides instead.
                    if (SplashActivity.rewardedStatus.equals("1")) {
                        // An equal balance is enough: with the default 500 coins and unlockCost
                        // 100, play goes ahead, while 99 coins opens the reward dialog and starts
                        // nothing.
                        if (GameConfig.coins < GameConfig.unlockCost) {
                            activity.showRewardDialog();
                        } else {
                            activity.spendCoinsAndNotify();
                            Intent starter = new Intent(activity, GameActivity.class);
                            // The song is read from songAdapter at this position, not taken from
                            // the item argument.
                            starter.putExtra("music", activity.songAdapter.getItems().get(position));
                            activity.startActivity(starter);
                            activity.showInterstitialEveryN();
                            activity.finish();
                        }
                    }else {
                        Intent starter = new Intent(activity, GameActivity.class);
                        starter.putExtra("music", activity.songAdapter.getItems().get(position));
                        activity.startActivity(starter);
                        activity.showInterstitialEveryN();
                        activity.finish();
                    }
                }else if(GameConfig.rewardedFlag.equals("1")){
                    if (GameConfig.coins < GameConfig.unlockCost) {
                        activity.showRewardDialog();
                    } else {
                        activity.spendCoinsAndNotify();
                        Intent starter = new Intent(activity, GameActivity.class);
                        starter.putExtra("music", activity.songAdapter.getItems().get(position));
                        activity.startActivity(starter);
                        activity.showInterstitialEveryN();
                        activity.finish();
                    }
                }else{
                     Intent starter = new Intent(activity, GameActivity.class);
                     starter.putExtra("music", activity.songAdapter.getItems().get(position));
                     activity.startActivity(starter);
                     activity.showInterstitialEveryN();
                     activity.finish();
                }
            }
        }
    }
