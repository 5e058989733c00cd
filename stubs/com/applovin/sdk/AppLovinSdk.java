// Stand-in for the AppLovin MAX SDK, which no registry here serves: no ad is fetched or drawn.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context) {
        // Nothing to start: the stand-in ads need no set-up.
    }

    public void setMediationProvider(String mediationProvider) {
        // Only MAX mediation is stood in for.
    }
}
