// Stand-in for the Audience Network SDK, which no registry here serves: no ad is fetched or drawn.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
