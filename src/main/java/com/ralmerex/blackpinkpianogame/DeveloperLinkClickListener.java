/*
 * Click handler that opens the developer page on Google Play through ExitActivity.openUrl,
 * appending the id read from the dev string resource to the query.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

class DeveloperLinkClickListener implements View.OnClickListener {
                final ExitActivity activity;

                DeveloperLinkClickListener(ExitActivity activity) {
                    this.activity = activity;
                }

                @Override
                public void onClick(View v) {
                    activity.openUrl("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.dev));
                }
            }
