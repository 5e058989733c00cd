/*
 * Shows a screen with one start button that leads to Activity_5, with an ad shown first when an ad
 * network is set up. onCreate builds at most one ad helper from the static FireBase.Network,
 * prepares a loading dialog, and wires the button. The handler starts Activity_5 from the ad's
 * finish callback, or at once if there is no helper.
 */
package com.ixbetor.ScratchinMelodii;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_4 extends AppCompatActivity {
    /**
     * At most one helper is non-null; both are null when Network names neither network.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Button start;
    Dialog dialog_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_4);

        start = findViewById(R.id.start);

        // The ad helper is created only for the network named at creation time; the click handler
        // uses whichever helper exists when tapped.
        if(FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(Activity_4.this);
        }
        else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(Activity_4.this);
        }

        dialog_loading = new Dialog(Activity_4.this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        // Touches outside the dialog do not close it; the handler below never shows it.
        dialog_loading.setCanceledOnTouchOutside(false);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(applovinAds != null){
                    // ApplovinAds calls back after the interstitial is hidden or fails to load or
                    // display, so Activity_5 opens in each of those cases.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_4.this, Activity_5.class);
                            startActivity(intent);
                        }
                    });
                }else if(facebookAds != null) {
                    // Facebook uses a rewarded ad with the same callback.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_4.this, Activity_5.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // With no helper the next screen opens without waiting.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_4.this, Activity_5.class);
                    startActivity(intent);
                }
            }
        });
    }
}
