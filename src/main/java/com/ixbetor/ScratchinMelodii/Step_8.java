/*
 * Shows the eighth step screen, with an image from FireBase.Step8, and leads to Step_9 via Next.
 * onCreate makes at most one rewarded-ad helper, selected by FireBase.Network, and prepares a
 * loading dialog with no title bar. A click plays the built helper's reward ad and starts Step_9
 * from the helper's finish callback. If no helper exists, Step_9 starts at once.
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

public class Step_8 extends AppCompatActivity {
    /**
     * Both stay null when the network value is neither exact string, and at most one is set in any
     * case.
     */
    FacebookAds facebookAds;
    ApplovinAds applovinAds;
    Dialog dialog_loading;
    Button next;
    ShapeableImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_step8);

        // Builds only the configured network's ad helper; the other field is null, and the click
        // handler tests which one was built.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }
        image = findViewById(R.id.gameImageView);

        // An empty Step8 leaves the image view as the layout defines it; otherwise Glide loads the
        // address for the life of this activity.
        if (!FireBase.Step8.equals("")){
            Glide.with(this).load(  FireBase.Step8).into(image);
        }


        dialog_loading = new Dialog(this);
        // This must precede setContentView, because a dialog cannot request window features once
        // its content is set.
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
                            // Step_9 is started here rather than on the click, so the move waits
                            // for the helper to report that the ad has ended.
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_8.this, Step_9.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (facebookAds != null) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Step_8.this, Step_9.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // With no helper, for example when Network is "facebook " with a trailing
                    // space, the click goes directly to Step_9.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Step_8.this, Step_9.class);
                    startActivity(intent);
                }
            }
        });

    }
}
