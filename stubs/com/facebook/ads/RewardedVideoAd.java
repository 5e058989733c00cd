// Stand-in for the Audience Network SDK, which no registry here serves: no ad is fetched or drawn.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullscreenAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void played() {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
