// Stand-in for Google's Consent SDK ConsentForm (not served by any registry): a plain AlertDialog offering the enabled options.
package com.google.ads.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public final class ConsentForm {
    private final Context context;
    private final URL privacyUrl;
    private final boolean personalized;
    private final boolean nonPersonalized;
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        personalized = builder.personalized;
        nonPersonalized = builder.nonPersonalized;
        listener = builder.listener != null ? builder.listener : new ConsentFormListener() { };
    }

    /** Load: reports loaded, or an error when there is no privacy policy URL. */
    public void load() {
        if (privacyUrl == null) {
            listener.onConsentFormError("No privacy policy URL");
        } else {
            listener.onConsentFormLoaded();
        }
    }

    /** Show: one button per enabled option; the choice is stored and reported closed. */
    public void show() {
        // Here show() does not need a finished load(); in the Consent SDK, showing a form that has
        // not loaded reports an error instead of opening.
        if (!personalized && !nonPersonalized) {
            listener.onConsentFormError("No consent option enabled");
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            listener.onConsentFormError("Activity is finishing");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("Ads consent")
                .setMessage("How should ads be chosen for you?\nPrivacy policy: " + privacyUrl)
                .setCancelable(false);
        if (personalized) {
            dialog.setPositiveButton("Personalised ads", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (nonPersonalized) {
            dialog.setNegativeButton("Non-personalised ads", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        listener.onConsentFormOpened();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.getInstance(context).setConsentStatus(status);
        // userPrefersAdFree is always false here, because this stub has no ad-free choice like the
        // SDK's withAdFreeOption.
        listener.onConsentFormClosed(status, false);
    }

    public static final class Builder {
        private final Context context;
        private final URL privacyUrl;
        private boolean personalized;
        private boolean nonPersonalized;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
