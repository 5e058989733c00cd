/*
 * Sets up the app process: it starts the AppLovin SDK with MAX as the mediation provider and
 * Audience Network, then listens to the "Items" node of the Firebase Realtime Database. Each
 * snapshot overwrites public static settings that the activities and ApplovinAds read directly:
 * the network name, the AppLovin unit ids and thirteen Step strings. isJsonDone records the
 * result: 0 before any answer, 1 after a snapshot, and 2 after a cancel. The listener stays
 * attached, so later database changes update these statics while the app runs.
 */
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

import java.util.Objects;

public class FireBase extends Application {
    public DatabaseReference ref;
    public static int isJsonDone = 0;
    /**
     * Used until the first snapshot arrives; a screen created before then builds an AppLovin
     * helper.
     */
    public static String Network = "applovin";
    public static String Step1 = "",Step2 = "",Step3 = "",Step4 = "",Step5 = "",Step6 = "",Step7 = "",Step8 = "",Step9 = "",Step10 = "",Step11 = "",Step12 = "",Step13 = "";
    public static String Applovin_inter = "YOUR_APPLOVIN_INTER_ID";
    public static String Applovin_reward = "YOUR_APPLOVIN_REWARD_ID";
    /**
     * These two are not assigned in CallData, so they keep their initial values.
     */
    public static String facebook_inter = "YOUR_FACEBOOK_INTER_ID";
    public static String facebook_reward = "YOUR_FACEBOOK_REWARD_ID";
    int i = 0;
    @Override
    public void onCreate() {
        super.onCreate();
        // The provider is set on the SDK instance before initializeSdk, so initialization runs
        // with MAX mediation.
        AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(this);
        AudienceNetworkAds.initialize(this);
        // Starts the database listener once per process, after the ad SDKs are initialised.
        CallData();
    }

    private void CallData(){
        ref = FirebaseDatabase.getInstance().getReference().child("Items");

        // A value listener is called with the current data and again after each change, so the
        // statics follow later edits to the node.
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // getValue returns null for a missing key, and that setting keeps its earlier value.
                Network = Objects.toString(snapshot.child("Network").getValue(), Network);
                Applovin_inter = Objects.toString(snapshot.child("Applovin_inter").getValue(), Applovin_inter);
                Applovin_reward = Objects.toString(snapshot.child("Applovin_reward").getValue(), Applovin_reward);
                Step1 = Objects.toString(snapshot.child("Step1").getValue(), Step1);
                Step2 = Objects.toString(snapshot.child("Step2").getValue(), Step2);
                Step3 = Objects.toString(snapshot.child("Step3").getValue(), Step3);
                Step4 = Objects.toString(snapshot.child("Step4").getValue(), Step4);
                Step5 = Objects.toString(snapshot.child("Step5").getValue(), Step5);
                Step6 = Objects.toString(snapshot.child("Step6").getValue(), Step6);
                Step7 = Objects.toString(snapshot.child("Step7").getValue(), Step7);
                Step8 = Objects.toString(snapshot.child("Step8").getValue(), Step8);
                Step9 = Objects.toString(snapshot.child("Step9").getValue(), Step9);
                Step10 = Objects.toString(snapshot.child("Step10").getValue(), Step10);
                Step11 = Objects.toString(snapshot.child("Step11").getValue(), Step11);
                Step12 = Objects.toString(snapshot.child("Step12").getValue(), Step12);
                Step13 = Objects.toString(snapshot.child("Step13").getValue(), Step13);
                // Set only after every field has been read; a value of 1 means each one came from
                // this snapshot or, where it lacks that key, kept its earlier value.
                isJsonDone = 1;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On cancel the statics keep their current values; only the toast and the status 2
                // record the failure.
                Toast.makeText(FireBase.this, "Error", Toast.LENGTH_SHORT).show();
                isJsonDone = 2;
            }
        });
    }
}
