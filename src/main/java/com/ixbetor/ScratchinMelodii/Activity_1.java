/*
 * Shows a screen whose two buttons both open Activity_2, with an ad shown first when an ad network
 * is set up. onCreate reads the shared static FireBase.Network once to build at most one ad helper
 * and builds a title-less loading dialog. It then gives both buttons the same three-way choice: an
 * AppLovin interstitial, a Facebook rewarded ad, or navigating at once. When an ad is used,
 * navigation happens only inside the AdFinished callback. Network is read only at creation, so a
 * value the database delivers after this screen is built has no effect here.
 */
package com.ixbetor.ScratchinMelodii;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_1 extends AppCompatActivity {

    Button adult,minor;
    /**
     * At most one of these two is non-null after onCreate; if Network names neither network, both
     * stay null and taps go straight to Activity_2.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    /**
     * Built once in onCreate and shared by both handlers; touches outside it do not close it while
     * an ad is loading.
     */
    Dialog dialog_loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_1);
        adult = findViewById(R.id.adult);
        minor = findViewById(R.id.minor);

        // Only one ad helper is created, chosen by the network name read at this moment; the click
        // handlers use whichever helper was built, so a later change to FireBase.Network does not
        // send them to a null one.
        if(FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(Activity_1.this);
        }
        else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(Activity_1.this);
        }

        dialog_loading = new Dialog(Activity_1.this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        dialog_loading.setCanceledOnTouchOutside(false);

        adult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only this handler shows the dialog before asking for the ad, so the user sees
                // progress while the interstitial loads; each branch below closes it.
                dialog_loading.show();
                if(applovinAds != null){
                    // ApplovinAds calls back when the ad is hidden, fails to load or fails to
                    // display, so in each of those cases the next screen still opens.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_1.this, Activity_2.class);
                            startActivity(intent);
                        }
                    });
                }else if(facebookAds != null) {
                    // The Facebook path uses a rewarded ad with the same finish callback and the
                    // same target screen.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_1.this, Activity_2.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // No helper exists, so the dialog shown just above is closed at once and
                    // navigation is not delayed.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_1.this, Activity_2.class);
                    startActivity(intent);
                }


            }
        });

        minor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This handler makes the same three-way choice as the adult button but does not
                // show the loading dialog first, so the dismiss calls below close nothing visible.
                if(applovinAds != null){
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_1.this, Activity_2.class);
                            startActivity(intent);
                        }
                    });
                }else if(facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_1.this, Activity_2.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_1.this, Activity_2.class);
                    startActivity(intent);
                }

            }
        });
    }
}
