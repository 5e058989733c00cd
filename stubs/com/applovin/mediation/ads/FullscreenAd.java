// Stand-in for the AppLovin MAX SDK, which no registry here serves: no ad is fetched or drawn.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * What the interstitial and the rewarded ad share: a load reports loaded (an empty ad unit id
 * fails to load instead) and a show reports displayed, then hidden, each posted to the main looper
 * as the SDK delivers its callbacks.
 */
abstract class FullscreenAd<L extends MaxAdListener> {
    final MaxAd ad = new MaxAd() {};
    private final String adUnitId;
    L listener;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    /**
     * Only an empty id fails here; the SDK also fails when no ad fills.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError() {});
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        Log.i("AppLovinSdk", "Showing " + getClass().getSimpleName() + " " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(ad);
            played();
            listener.onAdHidden(ad);
        });
    }

    /** What the ad reports between displayed and hidden. */
    void played() {
    }
}
