package com.ralmerex.blackpinkpianogame;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

class GdprConsentFormListener extends ConsentFormListener
{
    final AdUtils.GdprConsentForm holder;

    GdprConsentFormListener(AdUtils.GdprConsentForm gdprconsentform)
    {
        this.holder = gdprconsentform;
    }

    /**
     * Shows the form built in showConsentForm; holder.form is assigned before the listener
     * can be invoked.
     */
    public void onConsentFormLoaded()
    {
        holder.form.show();
    }

    public void onConsentFormClosed(ConsentStatus consentstatus, Boolean boolean1)
    {
        Log.e("GDPR", "Status : " + consentstatus);
    }

    public void onConsentFormError(String s)
    {
        Log.e("GDPR", s);
    }

    /**
     * Intentionally does nothing.
     */
    public void onConsentFormOpened()
    {
    }
}
