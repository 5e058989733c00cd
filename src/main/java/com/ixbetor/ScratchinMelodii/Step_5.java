/*
 * Shows the fifth step screen, with an image from FireBase.Step5, and leads to Step_6 through its
 * Next button. onCreate sets up at most one rewarded-ad helper, picked by FireBase.Network, and a
 * loading dialog with no title bar. Each click shows the built helper's reward ad and starts
 * Step_6 once the helper's finish callback runs. With neither helper built, Step_6 starts
 * immediately.
 */
package com.ixbetor.ScratchinMelodii;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

public class Step_5 extends AppCompatActivity {
    /**
     * Only one of these can be set by onCreate; neither is set when the network value differs from
     * both tested strings in any way, including case.
     */
    FacebookAds facebookAds;
    ApplovinAds applovinAds;
    Dialog dialog_loading;
    Button next;
    ShapeableImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_step5);

        // Only one ad helper is built from the network value; the other stays null, and the click
        // handler uses the one that exists.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }
        image = findViewById(R.id.gameImageView);

        // The load is skipped for an empty Step5 value; otherwise Glide fetches that address into
        // the image view and stops with this activity.
        if (!FireBase.Step5.equals("")){
            Glide.with(this).load(  FireBase.Step5).into(image);
        }

        dialog_loading = new Dialog(this);
        // Requesting the no-title window feature must happen before the dialog's content view is
        // set, as Dialog requires.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        dialog_loading.setCanceledOnTouchOutside(false);

        next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (applovinAds != null){
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            // Navigation sits inside the callback, so Step_6 opens only after the
                            // helper reports that the ad has finished.
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_5.this, Step_6.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_5.this, Step_6.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // Runs when both helpers are null, for example when Network is "unknown", and
                    // moves on to Step_6 without any ad.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Step_5.this, Step_6.class);
                    startActivity(intent);
                }
            }
        });

    }
}
