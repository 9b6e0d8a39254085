package com.calbelor.magnet_arabic_grammar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Screen that shows the author's text and a banner ad.
 */
public class AuthorActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author);
        // Shows the up arrow; ScreensTest expects it to lead to MainActivity, the parent declared
        // for this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //admob
        MobileAds.initialize(this, getString(R.string.app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads in the background; onCreate returns without waiting for it.
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and its ad content, so the old screen is not kept after a rotation.
        mAdView.destroy();
        super.onDestroy();
    }

}
