/*
 * Shows a config parse failure as a long toast; it is posted to the main thread and uses
 * SplashActivity.currentActivity as its context.
 */
package com.ralmerex.blackpinkpianogame;

import android.widget.Toast;

import org.json.JSONException;

final class JsonErrorToastRunnable implements Runnable {
        final JSONException e;

        JsonErrorToastRunnable(JSONException e) {
            this.e = e;
        }

        @Override
        public void run() {
            Toast.makeText(SplashActivity.currentActivity, "Json parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
