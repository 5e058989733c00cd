// Stand-in for the Audience Network SDK, which no registry here serves: no ad is fetched or drawn.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
