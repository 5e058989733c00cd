/*
 * Runs the home screen: it starts a consent check, prepares at most one ad helper, and sets up
 * four buttons. onCreate calls gdpr(), which asks Google's consent SDK for the user's status. For
 * an unknown status in or near the EEA, gdpr() loads a consent form and shows it once it has
 * loaded. The Start button shows a loading dialog and asks the chosen helper for an interstitial,
 * then opens Activity_1 from the helper's finish callback, or at once when there is no helper. The
 * other three buttons hand web pages to the system with ACTION_VIEW.
 */
package com.ixbetor.ScratchinMelodii;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends AppCompatActivity {

    /**
     * Looked up from activity_main in onCreate; each button gets its own click listener there.
     */
    Button start, rate, more, privacy;

    /**
     * The Start handler checks applovinAds before facebookAds, so whichever one is non-null
     * decides which ad plays.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    /**
     * Modal spinner built from the progress layout; Start shows it, and every branch that leads to
     * Activity_1 dismisses it.
     */
    Dialog dialog_loading;

    /**
     * Kept as a field because the form loads asynchronously: showform() reads it inside
     * onConsentFormLoaded, and it is assigned before load() is called, so it is set by then.
     */
    ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Consent and ad networks
        gdpr();
        // FireBase.Network picks at most one network, and only that helper is built here. Any
        // other value leaves both fields null, and the click handler then opens Activity_1 without
        // an ad.
        if (FireBase.Network.equals("applovin")) {
            applovinAds = new ApplovinAds(this);
        } else if (FireBase.Network.equals("facebook")) {
            facebookAds = new FacebookAds(this);
        }


        // Dialog
        dialog_loading = new Dialog(this);
        // Removes the title bar so only the progress layout shows; Android requires window
        // features to be requested before setContentView adds content.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress);
        // This blocks only touches outside the dialog; setCancelable is left unchanged, so the
        // Back key can still close the spinner.
        dialog_loading.setCanceledOnTouchOutside(false);


        // Set Buttons
        start = findViewById(R.id.start);
        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more_apps);
        privacy = findViewById(R.id.privacy);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shown first so the user sees progress while the helper fetches or displays the
                // interstitial.
                dialog_loading.show();

                if (applovinAds != null) {
                    // Activity_1 is started only inside onAdFinished, so the screen change waits
                    // until the helper reports that the ad is over.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(MainActivity.this, Activity_1.class);
                            startActivity(intent);
                        }
                    });
                } else if (facebookAds != null) {
                    facebookAds.showInterstitial(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(MainActivity.this, Activity_1.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // No helper was built: close the spinner just shown and go straight to
                    // Activity_1.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(MainActivity.this, Activity_1.class);
                    startActivity(intent);
                }

            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store link is built from the running package name, so for
                // com.ixbetor.ScratchinMelodii that string is appended after id= and the link
                // follows whatever package the app is built with.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed developer page; the space inside the id is passed to Uri.parse as
                // it stands.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio"));
                startActivity(intent);
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same effect as passing the Uri to the constructor; as with the other links,
                // startActivity needs an app that handles web pages, or Android raises
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy.example/home"));
                startActivity(intent);
            }
        });


    }

    /**
     * Starts an asynchronous consent lookup for the single publisher ID. All decisions happen in
     * the listener, so onCreate goes on to build the ad helpers without waiting for the result.
     */
    public void gdpr() {


        ConsentInformation consentInformation = ConsentInformation.getInstance(MainActivity.this);
        String[] publisherIds = {"pub-0000000000000000"};

        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                // Known statuses are written back unchanged; only UNKNOWN needs a choice, and that
                // choice depends on whether the request location is in the EEA or cannot be
                // determined.
                switch (consentStatus) {
                    case NON_PERSONALIZED:
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case PERSONALIZED:
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case UNKNOWN: {
                        boolean InEeaOrUnknown = ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown();
                        if (InEeaOrUnknown) {
                            URL privacyUrl = null;
                            try {
                                // The literal is well formed, so the catch is not expected to run;
                                // if it did, privacyUrl would stay null and be passed to the
                                // builder.
                                privacyUrl = new URL("https://privacy.example/home");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }

                            // Offers both the personalized and the non-personalized option; the
                            // only listener method with a body shows the form once it has loaded.
                            form = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                        }

                                        @Override
                                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {

                                        }
                                    }).withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()

                                    .build();

                            // load() only fetches the form; showing it must wait for
                            // onConsentFormLoaded, which is why the show call lives in that
                            // callback.
                            form.load();

                        } else {
                            // The location is known and outside the EEA, so PERSONALIZED is
                            // recorded without asking the user.
                            ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);

                        }
                    }
                    break;

                }
            }

            // Declared on the update listener so the nested form listener can call it; the null
            // check covers a form that was never built.
            private void showform() {
                if (form != null) {
                    form.show();
                }
            }

            // On failure nothing is stored and no form is shown, and the app carries on with
            // whatever status the SDK already had.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });
    }
}
