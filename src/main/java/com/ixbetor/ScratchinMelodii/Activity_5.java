/*
 * Shows a screen whose accept and decline buttons both lead to Step_1, with an ad shown first when
 * an ad network is set up. onCreate builds at most one ad helper from the static FireBase.Network
 * and a title-less loading dialog. Both buttons request a rewarded ad from whichever helper
 * exists, or go straight on when there is none. Step_1 opens from the finish callback whether or
 * not the video was watched to the end, because neither handler reads the reward flags.
 */
package com.ixbetor.ScratchinMelodii;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_5 extends AppCompatActivity {
    /**
     * At most one is set, chosen from Network in onCreate.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Button accept,decline;
    Dialog dialog_loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_5);

        accept = findViewById(R.id.accept);
        decline = findViewById(R.id.decline);
        // The helper is chosen once from the network name; the handlers use the helper that was
        // created, even if the name changes later.
        if(FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(Activity_5.this);
        }
        else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(Activity_5.this);
        }

        dialog_loading = new Dialog(Activity_5.this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        // Touches outside the dialog do not close it; neither handler shows it.
        dialog_loading.setCanceledOnTouchOutside(false);

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(applovinAds != null){
                    // showReward resets the helper's completed and closed flags, then calls back
                    // when the ad is hidden or fails to load or display. Here the callback opens
                    // Step_1 and does not call checkRewardAdCompleted.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_5.this, Step_1.class);
                            startActivity(intent);
                        }
                    });
                }else if(facebookAds != null) {
                    // The Facebook helper also uses a rewarded ad and the same target.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_5.this, Step_1.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // No helper exists, so Step_1 opens at once.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_5.this, Step_1.class);
                    startActivity(intent);
                }
            }
        });

        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(applovinAds != null){
                    // Same rewarded flow as accept, so both choices reach Step_1 the same way.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_5.this, Step_1.class);
                            startActivity(intent);
                        }
                    });
                }else if(facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_5.this, Step_1.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_5.this, Step_1.class);
                    startActivity(intent);
                }

            }
        });
    }
}
