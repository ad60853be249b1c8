/*
 * Click handler that opens MainActivity's reward dialog; the clicked view is not consulted.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

class MainMenuClickListener implements View.OnClickListener{
			final MainActivity activity;

			MainMenuClickListener(MainActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View view) {
				activity.showRewardDialog();
			}
		}
