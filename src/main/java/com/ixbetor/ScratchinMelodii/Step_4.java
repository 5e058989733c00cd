/*
 * Shows the fourth step screen, with an image from FireBase.Step4, and moves to Step_5 when Next
 * is clicked. onCreate picks at most one rewarded-ad helper from FireBase.Network and prepares a
 * loading dialog with no title. The click handler runs the reward ad of the helper that exists and
 * starts Step_5 in that helper's finish callback. If no helper exists, it goes straight to Step_5.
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

public class Step_4 extends AppCompatActivity {
    /**
     * Both fields are null unless the network value equals one of the two exact strings tested in
     * onCreate, and at most one is ever set.
     */
    FacebookAds facebookAds;
    ApplovinAds applovinAds;
    Dialog dialog_loading;
    Button next;

    ShapeableImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_step4);

        // The network value picks which ad object exists; the click handler tests which one was
        // built, since the unpicked field is null.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }

        image = findViewById(R.id.gameImageView);

        // An empty Step4 string skips the Glide load, so the image view keeps whatever the layout
        // gave it.
        if (!FireBase.Step4.equals("")){
            Glide.with(this).load(  FireBase.Step4).into(image);
        }

        dialog_loading = new Dialog(this);
        // The no-title feature has to be requested before setContentView, so these two calls must
        // stay in this order.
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
                            // This runs only when the helper signals that its ad finished, so
                            // Step_5 opens after the ad and not on the click itself.
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_4.this, Step_5.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_4.this, Step_5.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // No helper exists here, for instance when Network is "Facebook" with a
                    // capital F, so Step_5 opens straight away.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Step_4.this, Step_5.class);
                    startActivity(intent);
                }
            }
        });

    }
}
