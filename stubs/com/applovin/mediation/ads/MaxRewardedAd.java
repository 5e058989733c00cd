// Stand-in for the AppLovin MAX SDK, which no registry here serves: no ad is fetched or drawn.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class MaxRewardedAd extends FullscreenAd<MaxRewardedAdListener> {
    /** One rewarded ad per ad unit id and activity. */
    private static final Map<Activity, Map<String, MaxRewardedAd>> INSTANCES = new WeakHashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(activity, key -> new HashMap<>())
                .computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    @Override
    void played() {
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward() {});
    }
}
