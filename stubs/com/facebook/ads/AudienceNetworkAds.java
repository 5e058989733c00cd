// Stand-in for the Audience Network SDK, which no registry here serves: no ad is fetched or drawn.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // Nothing to start: the stand-in ads need no set-up.
    }
}
