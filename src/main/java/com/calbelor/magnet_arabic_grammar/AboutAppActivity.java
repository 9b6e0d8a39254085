/*
 * Shows the about screen. onCreate loads the layout, starts the ads SDK and requests a banner, and
 * makes the logo image open DevelopedByActivity when tapped. onDestroy releases the banner that
 * onCreate stored in mAdView.
 */
package com.calbelor.magnet_arabic_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AboutAppActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        // Shows the Up arrow in the action bar; this class does not handle the Up press itself.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //admob
        MobileAds.initialize(this, getString(R.string.app_id));
        // The banner is kept in a field so onDestroy can reach the same view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //logo
        ImageView logo_image = findViewById(R.id.developed_by_logo);
        logo_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DevelopedByActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the banner and its ad content, so the old screen is not kept after a rotation.
        mAdView.destroy();
        super.onDestroy();
    }

}
