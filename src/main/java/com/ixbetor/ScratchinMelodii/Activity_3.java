/*
 * Shows a screen whose privacy and skip buttons both lead to Activity_4, with an ad shown first
 * when an ad network is set up. onCreate builds at most one ad helper from the static
 * FireBase.Network and a title-less loading dialog. Both handlers use the same choice: an AppLovin
 * interstitial, a Facebook rewarded ad, or no ad. Each opens Activity_4 from the finish callback,
 * so the next screen waits until the ad is closed or has failed. Neither handler shows the dialog,
 * so its dismiss calls close nothing visible.
 */
package com.ixbetor.ScratchinMelodii;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_3 extends AppCompatActivity {

    Button privacy,skip;
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Dialog dialog_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_3);
        // The two buttons are bound to the views whose ids are male and Female in activity_3; the
        // fields' names differ from those ids.
        privacy = findViewById(R.id.male);
        skip = findViewById(R.id.Female);



        // The helper is chosen once from the current network name; the handlers use the one that
        // was created, so a later change to the name does not reach a missing one.
        if(FireBase.Network.equals("applovin")){
            // Only one of the two helpers is created; when Network is neither name, both stay
            // null.
            applovinAds = new ApplovinAds(Activity_3.this);
        }
        else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(Activity_3.this);
        }

        dialog_loading = new Dialog(Activity_3.this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        // Touches outside the dialog do not close it.
        dialog_loading.setCanceledOnTouchOutside(false);

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(applovinAds != null){
                    // The AppLovin callback fires when the interstitial is hidden or fails to load
                    // or display, and in each case it opens Activity_4.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3.this, Activity_4.class);
                            startActivity(intent);
                        }
                    });
                }else if(facebookAds != null) {
                    // The Facebook path requests a rewarded ad with the same finish handling.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3.this, Activity_4.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // No helper exists, so navigation happens right away.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_3.this, Activity_4.class);
                    startActivity(intent);
                }


            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same order of checks as the privacy button, with the same target screen.
                if(applovinAds != null){
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3.this, Activity_4.class);
                            startActivity(intent);
                        }
                    });
                }else if(facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3.this, Activity_4.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_3.this, Activity_4.class);
                    startActivity(intent);
                }

            }
        });
    }
}
