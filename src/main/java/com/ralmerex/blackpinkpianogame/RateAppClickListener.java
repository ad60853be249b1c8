/*
 * Click handler that opens the Google Play listing for this app's own package name through
 * ExitActivity.openUrl, so the link follows the id the app is installed under.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

class RateAppClickListener implements View.OnClickListener {
                final ExitActivity activity;

                RateAppClickListener(ExitActivity activity) {
                    this.activity = activity;
                }

                @Override
                public void onClick(View v) {
                    activity.openUrl("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                }
            }
