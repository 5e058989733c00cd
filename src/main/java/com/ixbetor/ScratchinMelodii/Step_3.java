/*
 * Shows the third step screen, with an image from FireBase.Step3 and a Next button that leads to
 * Step_4. onCreate builds at most one rewarded-ad helper, chosen by FireBase.Network, and a
 * loading dialog with no title bar. A click asks the helper that was built to show its reward ad
 * and starts Step_4 from its finish callback. When no helper exists, the click starts Step_4 at
 * once.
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

public class Step_3 extends AppCompatActivity {
    /**
     * After onCreate at most one of these two fields is non-null, and both stay null when the
     * network value matches neither string.
     */
    FacebookAds facebookAds;
    ApplovinAds applovinAds;
    Dialog dialog_loading;
    Button next;
    ShapeableImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_step3);

        // Only the ad object for the configured network is created, so the other field stays null;
        // the click handler picks whichever one exists.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }
        image = findViewById(R.id.gameImageView);

        // An empty Step3 value skips the load and leaves the layout's own image; Glide ties the
        // request to this activity's lifecycle.
        if (!FireBase.Step3.equals("")){
            Glide.with(this).load(  FireBase.Step3).into(image);
        }

        dialog_loading = new Dialog(this);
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
                            // The helper calls this when its ad finishes, so moving on to Step_4
                            // waits for that call.
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_3.this, Step_4.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_3.this, Step_4.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // Reached when neither helper was built: for example, a Network of "Applovin"
                    // fails the case-sensitive "applovin" test, so Step_4 starts with no ad.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Step_3.this, Step_4.class);
                    startActivity(intent);
                }
            }
        });

    }
}
