// Stand-in for the Audience Network SDK, which no registry here serves: no ad is fetched or drawn.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * What the interstitial and the rewarded video share: a load reports loaded (an empty placement id
 * fails with an error instead) and a show reports what the ad plays through to its close, each
 * posted to the main looper as the SDK delivers its callbacks.
 */
abstract class FullscreenAd<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;

    FullscreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Always true here; the SDK gives false when no ad is loaded.
     */
    public boolean show() {
        Log.i("AudienceNetworkAds", "Showing " + getClass().getSimpleName() + " " + placementId);
        new Handler(Looper.getMainLooper()).post(this::played);
        return true;
    }

    /** Reports the ad from displayed to closed. */
    abstract void played();
}
