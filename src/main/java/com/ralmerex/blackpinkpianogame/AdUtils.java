/*
 * Builds AdMob requests that carry a non-personalized flag when the stored consent status calls
 * for it, and starts the GDPR consent flow. requestConsentInfo asks the consent SDK for the status
 * of SplashActivity.publisherId and hands the answer to GdprConsentInfoListener. When that status
 * is UNKNOWN, the listener builds a GdprConsentForm, and its showConsentForm loads a form that
 * GdprConsentFormListener shows once loading ends. buildAdRequest reads the consent status on
 * every call, so requests made after the user answers follow the new choice.
 */
package com.ralmerex.blackpinkpianogame;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.net.MalformedURLException;
import java.net.URL;

public class AdUtils
{

    public static AdRequest buildAdRequest(Activity activity)
    {
        AdRequest.Builder builder = new AdRequest.Builder();

        // The extras go under the AdMobAdapter class so the AdMob adapter receives them. An empty
        // bundle adds no flag.
        Bundle params = buildNonPersonalizedExtras(activity);
        builder.addNetworkExtrasBundle(AdMobAdapter.class, params);

        return builder.build();
    }

    public static Bundle buildNonPersonalizedExtras(Activity activity)
    {
        Bundle params = new Bundle();

        // "npa" asks AdMob for non-personalized ads
        if (ConsentInformation.getInstance(activity).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED))
            params.putString("npa", "1");

        return params;
    }

    /**
     * Nothing here waits for the answer, which arrives only through the GdprConsentInfoListener
     * callbacks.
     */
    public static void requestConsentInfo(Activity activity)
    {
        ConsentInformation.getInstance(activity)
                .requestConsentInfoUpdate(new String[]{
                        SplashActivity.publisherId
                }, new GdprConsentInfoListener(activity));
    }

    static class GdprConsentForm
    {
        /**
         * Kept package-visible so GdprConsentFormListener can call show() on it once the form has
         * loaded.
         */
        ConsentForm form;
        private Activity activity;

        GdprConsentForm(Activity activity)
        {
            this.activity = activity;
        }

        final void showConsentForm()
        {
            ConsentForm.Builder builder =
                    new ConsentForm.Builder(activity, buildPrivacyPolicyUrl(activity));
            // Both options are offered, so the user can choose personalized or non-personalized
            // ads.
            builder.withPersonalizedAdsOption();
            builder.withNonPersonalizedAdsOption();

            ConsentFormListener listener = new GdprConsentFormListener(this);
            builder.withListener(listener);
            // form is assigned before load() is called so listener callbacks find it set.
            form = builder.build();
            form.load();
        }

        /**
         * Returns null when GameConfig.privacyPolicyUrl is malformed; the error is logged and
         * the null is passed on to the form builder.
         */
        private URL buildPrivacyPolicyUrl(Activity activity)
        {
            URL url;
            try
            {
                url = new URL(GameConfig.privacyPolicyUrl);
            }
            catch (MalformedURLException e)
            {
                Log.e("GDPR", e.getMessage());
                return null;
            }
            return url;
        }
    }

}
