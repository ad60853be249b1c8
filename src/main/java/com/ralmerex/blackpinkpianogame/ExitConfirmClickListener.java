/*
 * Exit button handler that closes ExitActivity and the activity held in MainActivity.activity,
 * then ends the process.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.View;

class ExitConfirmClickListener implements View.OnClickListener {
                final ExitActivity activity;

                ExitConfirmClickListener(ExitActivity activity) {
                    this.activity = activity;
                }

                @Override
                public void onClick(View v) {
                    activity.finish();
                    MainActivity.activity.finish();
                    // Because the process ends here, callbacks queued by the two finish calls,
                    // such as onDestroy, may never run.
                    System.exit(0);
                }
            }
