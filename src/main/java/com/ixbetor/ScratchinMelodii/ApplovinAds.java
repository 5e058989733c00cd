/*
 * Wraps AppLovin MAX so that a screen can ask for a full-screen ad and get one callback when it is
 * over. Each request gets an ad object, sets a listener that shows the ad as soon as it loads, and
 * then starts loading. AdFinished fires when the ad is hidden or fails to load or display. The
 * rewarded path also records whether the video ran to the end and whether it was closed, in public
 * flags that checkRewardAdCompleted reads and clears. Ad unit ids are read from FireBase's static
 * fields at the time of each call.
 */
package com.ixbetor.ScratchinMelodii;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

public class ApplovinAds {


    /**
     * Context passed to the AppLovin ad constructors.
     */
    private AppCompatActivity activity;
    /**
     * Written by the rewarded listener and reset by showReward and checkRewardAdCompleted, so they
     * describe only the latest rewarded request.
     */
    public boolean isCompleted = false,isClosed = false;

    public ApplovinAds(AppCompatActivity activity){
        this.activity = activity;
    }

    public void showInter(AdFinished adFinished){
        // A new interstitial is created on each call, with the unit id read now, so an id updated
        // by FireBase after this helper was built is still used.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(FireBase.Applovin_inter,activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Showing from onAdLoaded means the ad appears only after loading succeeds.
                interstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                adFinished.onAdFinished();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A load failure finishes the flow at once, so the caller's navigation does not
                // wait on a missing ad.
                adFinished.onAdFinished();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                adFinished.onAdFinished();
            }
        });
        interstitialAd.loadAd();
    }
    /**
     * Clearing both flags first keeps an earlier request's results out of this one.
     */
    public void showReward(AdFinished adFinished){
        isCompleted = false;
        isClosed = false;
        // getInstance returns the SDK's rewarded ad object for this unit id, and the listener set
        // below is the one that receives its events.
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(FireBase.Applovin_reward, activity);

        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                rewardedAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // isClosed is set before the callback runs, so a caller can check the flags from
                // inside it.
                isClosed = true;
                adFinished.onAdFinished();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                adFinished.onAdFinished();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                adFinished.onAdFinished();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                // Only a full playback sets this; closing early leaves it false, yet onAdHidden
                // still calls back.
                isCompleted = true;
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {

            }
        });
        rewardedAd.loadAd();

    }
    /**
     * Returns true only when the ad was closed after finishing; for example, closed true and
     * completed true gives true, while closed true and completed false gives false. Both flags end
     * false either way, so a second call returns false.
     */
    public boolean checkRewardAdCompleted(){
        if (isClosed){
            if(isCompleted){
                isClosed = false;
                isCompleted = false;
                return true;
            }
        }
        isClosed = false;
        isCompleted = false;

        return false;
    }

    public interface AdFinished{ public void onAdFinished();}
}
