/*
 * Receives the result of AdUtils.requestConsentInfo. It opens the consent form only when the
 * status is UNKNOWN, and it logs any failure reason under the GDPR tag.
 */
package com.ralmerex.blackpinkpianogame;

import android.app.Activity;
import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

final class GdprConsentInfoListener implements ConsentInfoUpdateListener
{
    final Activity activity;

    GdprConsentInfoListener(Activity activity)
    {
        this.activity = activity;
    }

    public void onConsentInfoUpdated(ConsentStatus consentStatus)
    {
        // A new GdprConsentForm is built on each call. PERSONALIZED and NON_PERSONALIZED statuses
        // skip the form, so users who have already chosen are not asked again.
        if (consentStatus == ConsentStatus.UNKNOWN)
            (new AdUtils.GdprConsentForm(activity)).showConsentForm();
    }

    public void onFailedToUpdateConsentInfo(String reason)
    {
        Log.e("GDPR", reason);
    }
}
