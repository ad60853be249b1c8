/*
 * Long-press handler that shows the menu_coins text as a short toast near the top of the screen,
 * without acting on the pressed view.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class CoinsInfoLongClickListener implements View.OnLongClickListener{
				final MainActivity activity;

				CoinsInfoLongClickListener(MainActivity activity) {
					this.activity = activity;
				}

				@Override
				public boolean onLongClick(View view) {
					Toast toast = Toast.makeText(activity.getApplicationContext(),R.string.menu_coins, Toast.LENGTH_SHORT);
					// The toast is centred horizontally and placed 100 pixels down from the top;
					// returning true marks the long press as handled.
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
					toast.show();
					return true;
				}
			}
