/*
 * Shows the seventh step screen, with an image from FireBase.Step7, and advances to Step_8 when
 * Next is clicked. onCreate builds at most one rewarded-ad helper, chosen from FireBase.Network,
 * and a loading dialog without a title. The click shows the built helper's reward ad and starts
 * Step_8 in its finish callback. Without any helper, Step_8 starts at once.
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

public class Step_7 extends AppCompatActivity {
    /**
     * These start null and onCreate sets at most one, so the click handler's null tests decide
     * which ad path runs.
     */
    FacebookAds facebookAds;
    ApplovinAds applovinAds;
    Dialog dialog_loading;
    Button next;
    ShapeableImageView  image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_step7);
        // Only the helper matching the network value exists; the click handler tests for it, so
        // it never reaches the null one.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }
        image = findViewById(R.id.gameImageView);

        // Skipping the load when Step7 is empty keeps the layout's default image; Glide stops the
        // request when this activity is destroyed.
        if (!FireBase.Step7.equals("")){
            Glide.with(this).load(  FireBase.Step7).into(image);
        }

        dialog_loading = new Dialog(this);
        // The title bar is removed before the content is set, which is the order Dialog needs;
        // touching outside the dialog does not close it.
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
                            // Called by the helper once its ad finishes, which is the point where
                            // the flow advances to Step_8.
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_7.this, Step_8.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_7.this, Step_8.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // Taken when neither helper was created, for example when Network is
                    // "APPLOVIN" in capitals, so Step_8 opens without an ad.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Step_7.this, Step_8.class);
                    startActivity(intent);
                }
            }
        });

    }
}
