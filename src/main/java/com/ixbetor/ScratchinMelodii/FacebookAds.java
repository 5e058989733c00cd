/*
 * Each show call builds a new ad for the placement id that FireBase holds at that moment, sets a
 * listener, then loads. The listener shows the ad as soon as it loads. It then calls the caller's
 * AdFinished when the ad is closed or reports an error, so the caller moves on whether the ad
 * plays or fails. No ad object is kept between calls.
 */
package com.ixbetor.ScratchinMelodii;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Wraps Audience Network full-screen ads for one activity; each call loads an ad, shows it as soon
 * as it loads, and reports back once through AdFinished when the ad is closed or fails.
 */
public class FacebookAds {


    /**
     * The context handed to every ad this object builds, held for the object's whole life.
     */
    private AppCompatActivity activity;

    public FacebookAds(AppCompatActivity activity){
        this.activity = activity;
    }

    public void showInterstitial(AdFinished adFinished){
        // The id is read on each call, so a change to FireBase.facebook_inter affects the next
        // call, not one already loading.
        InterstitialAd interstitialAd = new InterstitialAd(activity, FireBase.facebook_inter);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Showing from onAdLoaded means nothing waits for a later show call; the local ad
                // is reachable only through this listener.
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A dismissed ad and a failed one end the same way, so the caller cannot tell them
                // apart.
                adFinished.onAdFinished();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adFinished.onAdFinished();
            }
        });
        // The listener is set before loading, so no load result can arrive without a receiver.
        interstitialAd.loadAd();
    }
    public void showReward(AdFinished adFinished){
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, FireBase.facebook_reward);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                rewardedVideoAd.show();
            }

            // Completion is not passed on; only a close or an error ends the call.
            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewardedVideoClosed() {
                adFinished.onAdFinished();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adFinished.onAdFinished();
            }
        });
        rewardedVideoAd.loadAd();
    }

    public interface AdFinished{ public void onAdFinished();}
}
