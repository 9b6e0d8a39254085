/*
 * Menu screen with two icons that open GrammarOneActivity and GrammarTwoActivity, showing a
 * full-screen interstitial ad first when one is ready. Each target has its own InterstitialAd on
 * the same ad unit. A tap shows the loaded ad, and the listener's onAdClosed then starts the
 * target screen and loads the next ad. A tap with no loaded ad starts the target at once. A banner
 * ad is also loaded here and released in onDestroy.
 */
package com.calbelor.magnet_arabic_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class GrammarPartActivity extends AppCompatActivity {

    private AdView mAdView;

    private InterstitialAd grammar_one_interstitialAd;
    private InterstitialAd grammar_two_interstitialAd;

    /**
     * Both interstitials use this one ad unit id.
     */
    private String adsID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_part);

        //admob
        MobileAds.initialize(this, getString(R.string.app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //grammar_one_interstitialAd
        grammar_one_interstitialAd = new InterstitialAd(this);
        grammar_one_interstitialAd.setAdUnitId(adsID);
        // Loaded at once so that an ad may be ready by the first tap. The listener is attached
        // next and is only used when an ad is closed.
        grammar_one_interstitialAd.loadAd(new AdRequest.Builder().build());
        grammar_one_interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Navigation waits for the ad to be closed, so the lesson list opens after the ad
                // rather than under it.
                Intent intent = new Intent(GrammarPartActivity.this, GrammarOneActivity.class);
                startActivity(intent);

                // An interstitial is shown once per load, so a new request is made here for the
                // next tap on this icon.
                grammar_one_interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //grammar_two_interstitialAd
        grammar_two_interstitialAd = new InterstitialAd(this);
        grammar_two_interstitialAd.setAdUnitId(adsID);
        grammar_two_interstitialAd.loadAd(new AdRequest.Builder().build());
        grammar_two_interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(GrammarPartActivity.this, GrammarTwoActivity.class);
                startActivity(intent);

                grammar_two_interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        ImageView grammar_one_icon = findViewById(R.id.grammar_id_one);
        ImageView grammar_two_icon = findViewById(R.id.grammar_id_two);

        grammar_one_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While no ad has finished loading, or after a failed load, the tap skips the ad
                // and opens the list directly.
                if (grammar_one_interstitialAd.isLoaded()) {
                    grammar_one_interstitialAd.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), GrammarOneActivity.class);
                    startActivity(intent);
                }
            }
        });

        grammar_two_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (grammar_two_interstitialAd.isLoaded()) {
                    grammar_two_interstitialAd.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), GrammarTwoActivity.class);
                    startActivity(intent);
                }
            }
        });

        //support action
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner and its ad content, so the old screen is not kept after a rotation.
        mAdView.destroy();
        super.onDestroy();
    }

}
