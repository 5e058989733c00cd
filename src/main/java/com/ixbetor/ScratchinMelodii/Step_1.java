/*
 * Shows the first step screen. It displays the Step1 picture from FireBase when one is set, and on
 * Next it plays a rewarded ad through whichever helper FireBase.Network selected, then opens
 * Step_2. The move to Step_2 waits for the helper's onAdFinished callback; with no helper it
 * happens immediately.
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

public class Step_1 extends AppCompatActivity {

    Button next;
    ShapeableImageView image;

    Dialog dialog_loading;

    /**
     * onCreate builds at most one of these; the Next handler tries applovinAds first, then
     * facebookAds.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step1);


        // AD NETWORKS

        if (FireBase.Network.equals("applovin")) {
            applovinAds = new ApplovinAds(this);
        } else if (FireBase.Network.equals("facebook")) {
            facebookAds = new FacebookAds(this);
        }


        // Picture
        image = findViewById(R.id.gameImageView);

        // An empty value skips Glide, so the image view keeps whatever the layout inflated.
        if (!FireBase.Step1.equals("")) {
            Glide.with(this).load(FireBase.Step1).into(image);
        }


        // Dialog
        dialog_loading = new Dialog(this);
        // The title feature must be requested before setContentView, or Android throws.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        dialog_loading.setCanceledOnTouchOutside(false);


        // Set Buttons
        next = findViewById(R.id.next);

        // The dialog is created but this handler never shows it; each path calls dismiss() and
        // then opens Step_2.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is a rewarded ad rather than the interstitial used on the home screen;
                // Step_2 opens only from the callback.
                if (applovinAds != null) {
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_1.this, Step_2.class);
                            startActivity(intent);
                        }
                    });
                } else if (facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_1.this, Step_2.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // No ad network was configured, so Step_2 opens straight away.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Step_1.this, Step_2.class);
                    startActivity(intent);
                }
            }
        });

    }
}
