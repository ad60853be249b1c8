package com.ralmerex.blackpinkpianogame;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Application class: keeps the app's preferences, where the best scores and stars of each song
 * are stored.
 */
public class App extends Application {

    /**
     * Set only in onCreate, so getInt or putInt called before that would hit a null.
     */
    private static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("app", MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // apply() writes to disk later, but getInt sees the new value at once.
        preferences.edit().putInt(key, value).apply();
    }
}
