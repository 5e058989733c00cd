/*
 * Walks chains of screens with tapTo, each tap checked against the screen it should open. The
 * chains run from the questions to Step_1 and from the last step to the end and home, including
 * after the network changes under screens already built. It also checks that ApplovinAds reports a
 * reward once per completed rewarded ad and none when the ad fails to load.
 */
package com.ixbetor.ScratchinMelodii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class ScreensTest extends ScreenTest {

    @Test
    public void questionsLeadToTheFirstStep() {
        Activity screen = open(Activity_1.class);
        screen = tapTo(screen, R.id.adult, Activity_2.class);
        screen = tapTo(screen, R.id.Female, Activity_3.class);
        screen = tapTo(screen, R.id.male, Activity_4.class);
        screen = tapTo(screen, R.id.start, Activity_5.class);
        tapTo(screen, R.id.accept, Step_1.class);
    }

    @Test
    public void lastStepLeadsToTheEndAndHome() {
        // Set before opening, so Step_13 and Activity_END are built with the facebook network.
        FireBase.Network = "facebook";
        Activity screen = tapTo(open(Step_13.class), R.id.next, Activity_END.class);
        tapTo(screen, R.id.start, MainActivity.class);
    }

    @Test
    public void aNetworkChangeAfterAScreenOpensKeepsTheAdsItBuilt() {
        Activity screen = open(Activity_5.class);
        Activity end = open(Activity_END.class);
        // The change comes after both screens exist, yet their taps must still lead on.
        FireBase.Network = "facebook";
        tapTo(screen, R.id.accept, Step_1.class);
        tapTo(screen, R.id.decline, Step_1.class);
        tapTo(end, R.id.start, MainActivity.class);
    }

    @Test
    public void rewardCountsOnceAfterACompletedAndClosedAd() {
        ApplovinAds ads = new ApplovinAds(open(Activity_END.class));
        int[] finished = {0};
        // One idle carries the load, the show and the close, so finished is 1 after it.
        ads.showReward(() -> finished[0]++);
        idle();
        assertEquals(1, finished[0]);
        // The first check returns true and the second false, so a check uses up the reward.
        assertTrue(ads.checkRewardAdCompleted());
        assertFalse(ads.checkRewardAdCompleted());

        // An empty id fails to load: the caller is still told the ad finished, but no reward is
        // counted.
        FireBase.Applovin_reward = "";
        ads.showReward(() -> finished[0]++);
        idle();
        assertEquals(2, finished[0]);
        assertFalse(ads.checkRewardAdCompleted());
    }
}
