/*
 * Shows the sixth step screen, with an image from FireBase.Step6, and moves on to Step_7 from the
 * Next button. onCreate creates at most one rewarded-ad helper, based on FireBase.Network, plus a
 * title-less loading dialog. A click routes through the existing helper's reward ad and opens
 * Step_7 from its finish callback. When there is no helper, it opens Step_7 directly.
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

public class Step_6 extends AppCompatActivity {
    /**
     * At most one of these ends up non-null, and which one depends only on the exact network
     * string read in onCreate.
     */
    FacebookAds facebookAds;
    ApplovinAds applovinAds;
    Dialog dialog_loading;
    Button next;

    ShapeableImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_step6);

        // The ad helper for the unchosen network is never created; the click handler tests which
        // one exists, so it only uses the built one.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }
        image = findViewById(R.id.gameImageView);

        // If Step6 is empty the image is left as laid out; otherwise Glide loads the address bound
        // to this activity's lifecycle.
        if (!FireBase.Step6.equals("")){
            Glide.with(this).load(  FireBase.Step6).into(image);
        }

        dialog_loading = new Dialog(this);
        // The window feature is requested before setContentView because a dialog rejects feature
        // requests after its content is set.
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
                            // The helper invokes this after its ad completes, so Step_7 is not
                            // started until then.
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_6.this, Step_7.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_6.this, Step_7.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // Fallback for when both helpers are null, for example a network value of "
                    // applovin" with a leading space; Step_7 starts with no ad.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Step_6.this, Step_7.class);
                    startActivity(intent);
                }
            }
        });

    }
}
