// Stand-in for the Google consent SDK, which no registry here serves: the status is kept on this device.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * The consent form as a plain dialog with a button for each option that the builder enabled; a
 * choice keeps that status and reports the form closed.
 */
public class ConsentForm {
    private final Builder form;

    private ConsentForm(Builder form) {
        this.form = form;
    }

    /**
     * Always reports loaded here, unlike the SDK, which loads the form over the network and can
     * report onConsentFormError instead.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(form.listener::onConsentFormLoaded);
    }

    public void show() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(form.context)
                .setMessage("May ads be chosen for you? Privacy policy: " + form.privacyUrl)
                .setCancelable(false);
        if (form.personalizedAdsOption) {
            dialog.setPositiveButton("Personalized", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (form.nonPersonalizedAdsOption) {
            dialog.setNegativeButton("Non-personalized", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        form.listener.onConsentFormOpened();
    }

    private void choose(ConsentStatus consentStatus) {
        ConsentInformation.getInstance(form.context).setConsentStatus(consentStatus);
        form.listener.onConsentFormClosed(consentStatus, false);
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption, nonPersonalizedAdsOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedAdsOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
