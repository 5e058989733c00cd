/*
 * Shows a screen whose male and female buttons both lead to Activity_3, with an ad shown first
 * when an ad network is set up. onCreate builds at most one ad helper from the static
 * FireBase.Network and prepares a title-less loading dialog. Both buttons then run the same
 * choice: an AppLovin interstitial, a Facebook rewarded ad, or no ad. Each choice starts
 * Activity_3 from inside the finish callback, so the move happens only after the ad closes or
 * fails. The dialog is built here but neither handler shows it, so its dismiss calls close nothing
 * visible.
 */
package com.ixbetor.ScratchinMelodii;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_2 extends AppCompatActivity {

    Button male,female;
    /**
     * At most one helper is set; both are null when Network is neither "applovin" nor "facebook".
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Dialog dialog_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_2);
        male = findViewById(R.id.male);
        // The female button is bound to the id spelled Female in activity_2.
        female = findViewById(R.id.Female);

        // The helper is picked from the network name as it stands now; the handlers below use the
        // helper that was built, whatever FireBase.Network says later.
        if(FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(Activity_2.this);
        }
        else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(Activity_2.this);
        }

        dialog_loading = new Dialog(Activity_2.this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        // Touches outside the dialog do not close it.
        dialog_loading.setCanceledOnTouchOutside(false);


        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(applovinAds != null){
                    // The callback runs when the interstitial is hidden or fails to load or
                    // display, so Activity_3 opens in each of those outcomes.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_2.this, Activity_3.class);
                            startActivity(intent);
                        }
                    });
                }else if(facebookAds != null) {
                    // The Facebook helper is asked for a rewarded ad here, not an interstitial.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_2.this, Activity_3.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // With no helper the user moves on at once.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_2.this, Activity_3.class);
                    startActivity(intent);
                }

            }
        });

        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same branch order as the male button: AppLovin first, then Facebook, then direct
                // navigation.
                if(applovinAds != null){
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_2.this, Activity_3.class);
                            startActivity(intent);
                        }
                    });
                }else if(facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_2.this, Activity_3.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_2.this, Activity_3.class);
                    startActivity(intent);
                }

            }
        });
    }
}
