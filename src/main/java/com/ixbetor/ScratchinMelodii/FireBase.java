package com.ixbetor.ScratchinMelodii;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FireBase extends Application {
    public DatabaseReference ref;
    /**
     * 0 while waiting for the database, 1 after a snapshot is read, 2 if the read was cancelled.
     */
    public static int isJsonDone = 0;
    /**
     * Defaults used until the first snapshot arrives; screens opened earlier use these values.
     */
    public static String Network = "applovin";
    public static String Step1 = "",Step2 = "",Step3 = "",Step4 = "",Step5 = "",Step6 = "",Step7 = "",Step8 = "",Step9 = "",Step10 = "",Step11 = "",Step12 = "",Step13 = "";
    /**
     * The AppLovin IDs are overwritten from the database; the Facebook IDs are never updated here.
     */
    public static String Applovin_inter = "YOUR_APPLOVIN_INTER_ID";
    public static String Applovin_reward = "YOUR_APPLOVIN_REWARD_ID";
    public static String facebook_inter = "YOUR_FACEBOOK_INTER_ID";
    public static String facebook_reward = "YOUR_FACEBOOK_REWARD_ID";
    int i = 0;
    @Override
    public void onCreate() {
        super.onCreate();
        // The mediation provider must be set before initializeSdk so MAX mediation is used.
        AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(this);
        AudienceNetworkAds.initialize(this);
        CallData();
    }

    private void CallData(){
        ref = FirebaseDatabase.getInstance().getReference().child("Items");

        // A persistent listener: it runs on every change under Items, so the statics can change
        // while screens are open.
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each child must exist; getValue returns null for a missing key, and toString
                // then throws and stops the rest of the update.
                Network = snapshot.child("Network").getValue().toString();
                Applovin_inter = snapshot.child("Applovin_inter").getValue().toString();
                Applovin_reward = snapshot.child("Applovin_reward").getValue().toString();
                Step1 = snapshot.child("Step1").getValue().toString();
                Step2 = snapshot.child("Step2").getValue().toString();
                Step3 = snapshot.child("Step3").getValue().toString();
                Step4 = snapshot.child("Step4").getValue().toString();
                Step5 = snapshot.child("Step5").getValue().toString();
                Step6 = snapshot.child("Step6").getValue().toString();
                Step7 = snapshot.child("Step7").getValue().toString();
                Step8 = snapshot.child("Step8").getValue().toString();
                Step9 = snapshot.child("Step9").getValue().toString();
                Step10 = snapshot.child("Step10").getValue().toString();
                Step11 = snapshot.child("Step11").getValue().toString();
                Step12 = snapshot.child("Step12").getValue().toString();
                Step13 = snapshot.child("Step13").getValue().toString();
                // Set only after every field has been read, so a value of 1 means all of them came
                // from the same snapshot.
                isJsonDone = 1;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(FireBase.this, "Error", Toast.LENGTH_SHORT).show();
                isJsonDone = 2;
            }
        });
    }
}
