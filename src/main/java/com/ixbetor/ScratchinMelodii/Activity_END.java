/*
 * Shows the last screen, whose start button goes back to MainActivity, with a rewarded ad shown
 * first when an ad network is set up. onCreate picks at most one ad helper from the static
 * FireBase.Network, builds a loading dialog, and then looks up the button. The handler opens
 * MainActivity from the ad's finish callback, or at once when no helper was built.
 */
package com.ixbetor.ScratchinMelodii;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_END extends AppCompatActivity {
    Button start;

    /**
     * At most one helper is non-null; both stay null when Network names neither network.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Dialog dialog_loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end);



        // The helper is created for the network named at this moment; the click handler uses
        // whichever helper was created.
        if(FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(Activity_END.this);
        }
        else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(Activity_END.this);
        }

        dialog_loading = new Dialog(Activity_END.this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        // Touches outside the dialog do not close it; the handler never shows it.
        dialog_loading.setCanceledOnTouchOutside(false);


        start = findViewById(R.id.start);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(applovinAds != null){
                    // The callback runs after the rewarded ad is hidden or fails to load or
                    // display, and it opens MainActivity whether or not the video was finished.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_END.this, MainActivity.class);
                            startActivity(intent);
                        }
                    });

                }else if(facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_END.this, MainActivity.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // With no helper the user goes back to MainActivity immediately.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_END.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


}
