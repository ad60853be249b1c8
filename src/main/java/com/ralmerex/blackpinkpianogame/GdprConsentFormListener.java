/*
 * Handles the consent form's callbacks: it shows the form once it has loaded, logs the chosen
 * status on close, and logs the reason on error, all under the GDPR tag. Opening the form needs no
 * action.
 */
package com.ralmerex.blackpinkpianogame;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

class GdprConsentFormListener extends ConsentFormListener
{
    final AdUtils.GdprConsentForm holder;

    GdprConsentFormListener(AdUtils.GdprConsentForm holder)
    {
        this.holder = holder;
    }

    /**
     * Shows the form built in showConsentForm; holder.form is assigned before the listener
     * can be invoked.
     */
    public void onConsentFormLoaded()
    {
        holder.form.show();
    }

    /**
     * userPrefersAdFree is ignored, and the chosen status is only logged here.
     */
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree)
    {
        Log.e("GDPR", "Status : " + consentStatus);
    }

    public void onConsentFormError(String reason)
    {
        Log.e("GDPR", reason);
    }

    public void onConsentFormOpened()
    {
    }
}
