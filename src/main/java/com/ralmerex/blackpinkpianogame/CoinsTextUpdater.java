/*
 * Runnable that writes the current GameConfig.coins value into MainActivity's coin label; because
 * it touches a view, it must run on the main thread.
 */
package com.ralmerex.blackpinkpianogame;

class CoinsTextUpdater implements Runnable{
				final MainActivity activity;

				CoinsTextUpdater(MainActivity activity) {
					this.activity = activity;
				}

				@Override
				public void run() {
					activity.coinText.setText(String.valueOf(GameConfig.coins));
				}
			}
