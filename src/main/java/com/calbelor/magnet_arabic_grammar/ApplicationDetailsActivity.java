/*
 * Shows one lesson's title and text. onCreate reads the two extras that a list screen puts into
 * the Intent, builds string resource names from them and puts the strings it finds into two
 * TextViews. A banner ad is loaded here and released in onDestroy.
 */
package com.calbelor.magnet_arabic_grammar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ApplicationDetailsActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_details);

        //admob
        MobileAds.initialize(this, getString(R.string.app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String id = getIntent().getStringExtra("EXTRA_ITEM_ID");
        String type = getIntent().getStringExtra("EXTRA_ITEM_TYPE");

        // With type "application" and id "2" these are application_lesson_title_2 and
        // application_lesson_description_2. A missing extra is concatenated as the text "null".
        String title_id = type + "_lesson_title_" + id;
        String des_id = type + "_lesson_description_" + id;

        // getIdentifier returns 0 when no string has that name, and getString then throws, so each
        // list position must have both resources.
        String title = getResources().getString(getResources().getIdentifier(title_id, "string", getPackageName()));
        String des = getResources().getString(getResources().getIdentifier(des_id, "string", getPackageName()));

        TextView title_text = findViewById(R.id.title_text);
        title_text.setText(title);

        TextView des_text = findViewById(R.id.description_text);
        des_text.setText(des);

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
