/*
 * Shows the title and text of one grammar lesson, chosen by the id and type extras sent by the
 * list screen, with a banner ad that is released in onDestroy. The Up arrow goes to
 * onSupportNavigateUp, which goes back like the Back key.
 */
package com.calbelor.magnet_arabic_grammar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class GrammarDetailsActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_details);

        //admob
        MobileAds.initialize(this, getString(R.string.app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String id = getIntent().getStringExtra("EXTRA_ITEM_ID");
        String type = getIntent().getStringExtra("EXTRA_ITEM_TYPE");

        // For type "grammar_one" and id "0" these are grammar_one_lesson_title_0 and
        // grammar_one_lesson_description_0.
        String title_id = type + "_lesson_title_" + id;
        String des_id = type + "_lesson_description_" + id;

        // An unknown name gives identifier 0, on which getString throws, so the extras must match
        // existing string resources.
        String title = getResources().getString(getResources().getIdentifier(title_id, "string", getPackageName()));
        String des = getResources().getString(getResources().getIdentifier(des_id, "string", getPackageName()));

        TextView title_text = findViewById(R.id.title_text);
        title_text.setText(title);

        TextView des_text = findViewById(R.id.description_text);
        des_text.setText(des);

        //support action
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner and its ad content, so the old screen is not kept after a rotation.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Going back closes this screen and returns to whichever list opened it. Returning true
        // marks the Up press as handled.
        onBackPressed();
        return true;
    }
}
