// Stand-in for Google's Consent SDK ConsentInformation (not served by any registry): status kept in SharedPreferences "consent".
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private static final String KEY_STATUS = "status";

    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Not cached: each call reads the current application's preferences. */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /** The stored status, UNKNOWN until the form records a choice. */
    public ConsentStatus getConsentStatus() {
        try {
            return ConsentStatus.valueOf(prefs.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
        } catch (IllegalArgumentException e) {
            return ConsentStatus.UNKNOWN;
        }
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString(KEY_STATUS, status.name()).apply();
    }

    /** Answers the stored status on the main looper after a short delay, like a network reply. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Ignores the publisher ids and never calls the failure callback, unlike the SDK's network
        // lookup.
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onConsentInfoUpdated(getConsentStatus()), 300);
    }
}
