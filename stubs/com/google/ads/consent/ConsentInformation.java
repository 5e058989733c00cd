// Stand-in for the Google consent SDK, which no registry here serves: the status is kept on this device.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The consent status, kept in the app's SharedPreferences; it starts UNKNOWN. There is no location
 * service here, so the location is unknown and treated as inside the EEA.
 */
public class ConsentInformation {
    private static final String STATUS = "consent_status";
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Unlike the SDK, publisherIds are ignored; status comes from preferences.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(
                ConsentStatus.valueOf(preferences.getString(STATUS, ConsentStatus.UNKNOWN.name()))));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(STATUS, consentStatus.name()).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
