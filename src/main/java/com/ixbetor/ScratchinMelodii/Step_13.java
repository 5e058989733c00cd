/*
 * Shows the last step, thirteen: it shows the FireBase.Step13 picture, and Next leads to
 * Activity_END rather than another step. The click plays a rewarded ad through the helper chosen
 * from FireBase.Network, and Activity_END starts from the helper's finish callback. With no
 * helper, the end screen opens immediately.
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

public class Step_13 extends AppCompatActivity {

    Button next;
    ShapeableImageView image;
    Dialog dialog_loading;

    /**
     * onCreate fills at most one of these; if both stay null, Next skips ads entirely.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step13);


        // AD NETWORKS

        if (FireBase.Network.equals("applovin")) {
            // Any other FireBase.Network value leaves facebookAds null as well as applovinAds.
            applovinAds = new ApplovinAds(this);
        } else if (FireBase.Network.equals("facebook")) {
            facebookAds = new FacebookAds(this);
        }


        // Picture
        image = findViewById(R.id.gameImageView);

        // A non-empty value is handed to Glide as the image source; an empty one leaves the view
        // untouched.
        if (!FireBase.Step13.equals("")) {
            Glide.with(this).load(FireBase.Step13).into(image);
        }


        // Dialog
        dialog_loading = new Dialog(this);
        // The title feature goes first because Android refuses window features after content is
        // set.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        dialog_loading.setCanceledOnTouchOutside(false);


        // Set Buttons
        next = findViewById(R.id.next);

        // This is the only step whose three branches all target Activity_END.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Activity_END starts from onAdFinished, so leaving the step sequence waits for
                // the ad to finish.
                if (applovinAds != null) {
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_13.this, Activity_END.class);
                            startActivity(intent);
                        }
                    });
                } else if (facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_13.this, Activity_END.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Without a helper the end screen opens at once.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Step_13.this, Activity_END.class);
                    startActivity(intent);
                }
            }
        });

    }
}
