/*
 * Shows the ninth step screen, with an image from FireBase.Step9, and moves to Step_10 when Next
 * is clicked. onCreate builds at most one rewarded-ad helper, picked by FireBase.Network, and a
 * loading dialog without a title. Clicking runs the built helper's reward ad and opens Step_10 in
 * its finish callback. When no helper exists, Step_10 opens immediately.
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

public class Step_9 extends AppCompatActivity {
    /**
     * onCreate fills at most one of these from the network value; when the value matches neither
     * string exactly, both stay null.
     */
    FacebookAds facebookAds;
    ApplovinAds applovinAds;
    Dialog dialog_loading;
    Button next;
    ShapeableImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_step9);

        // One ad helper is created from the network value and the other stays null; the click
        // handler's null checks keep it off the null one.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }
        image = findViewById(R.id.gameImageView);

        // The Glide load runs only for a non-empty Step9 value and is tied to this activity's
        // lifecycle; otherwise the layout's image stays.
        if (!FireBase.Step9.equals("")){
            Glide.with(this).load(  FireBase.Step9).into(image);
        }


        dialog_loading = new Dialog(this);
        // The no-title feature is requested before setContentView because of Dialog's ordering
        // rule, and outside touches are set not to cancel the dialog.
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
                            // The helper calls this when its ad finishes, so Step_10 opens only
                            // after that signal and not at the moment of the click.
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_9.this, Step_10.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_9.this, Step_10.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // Both helpers are null here, for example when Network is "Facebook", so
                    // Step_10 starts without showing an ad.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Step_9.this, Step_10.class);
                    startActivity(intent);
                }
            }
        });

    }
}
