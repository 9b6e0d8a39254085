/*
 * Shows a list of lesson titles from a fixed string array under a banner ad, and opens a shared
 * detail screen for the tapped row. onCreate does all the setup in order: it loads the layout,
 * starts the ads SDK, loads the banner, binds the array to a ListView through a restyling
 * ArrayAdapter, and wires a click listener. A tap sends the row's position as a string extra
 * together with a fixed type tag, so the detail screen must map that pair back to content.
 * onDestroy releases the banner that onCreate looked up.
 */
package com.calbelor.magnet_arabic_grammar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class GrammarTwoActivity extends AppCompatActivity {

    /**
     * Banner view found in onCreate and kept so onDestroy can release it; it is only set once
     * setContentView and findViewById have run.
     */
    private AdView mAdView;
    /**
     * Row titles in display order. The index of each entry is exactly the position sent on a tap,
     * so inserting, removing or reordering entries changes which detail page every later row opens
     * unless the detail screen is changed to match.
     */
    public String[] lessionTwoList = {
            "\u09e7. \u0639\u0650\u0644\u0652\u0645\u064f \u0627\u0644\u0646\u0651\u064e\u062d\u0652\u0648",
            "\u09e8. \u0627\u064e\u0644\u062a\u0651\u064e\u0631\u0652\u0643\u0650\u064a\u0652\u0628\u064f \u0648\u064e\u0627\u0644\u062a\u0651\u064e\u0631\u0652\u062c\u064e\u0645\u064e\u0629",
            "\u09e9. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u062c\u064f\u0645\u0652\u0644\u064e\u0629",
            "\u09ea. \u0627\u064e\u0644\u0652\u0645\u064f\u0628\u0652\u062a\u064e\u062f\u064e\u0623 \u0648\u064e\u0627\u0644\u0652\u062e\u064e\u0628\u0652\u0631",
            "\u09eb. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0635\u0651\u0650\u0641\u064e\u0629",
            "\u09ec. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u0627\u0650\u0636\u064e\u0627\u0641\u064e\u0629",
            "\u09ed. \u0627\u064e\u0644\u0652\u0627\u0650\u0633\u0652\u0645\u064f \u0627\u0644\u0652\u0627\u0650\u0634\u064e\u0627\u0631\u064e\u0629",
            "\u09ee. \u0627\u064e\u0644\u0652\u0627\u0650\u0633\u0652\u0645\u064f \u0627\u0644\u0652\u0645\u064e\u0648\u0652\u0635\u064f\u0648\u0652\u0644",
            "\u09ef. \u0627\u064e\u0644\u0652\u0627\u0650\u0633\u0652\u0645\u064f \u0627\u0644\u062a\u0651\u064e\u0627\u0643\u0650\u064a\u0652\u062f",
            "\u09e7\u09e6. \u0627\u064e\u0641\u0652\u0639\u064e\u0627\u0644 \u063a\u064e\u064a\u0652\u0631\u0650 \u0645\u064f\u062a\u064e\u0635\u0652\u0631\u064e\u0641\u064e\u0629",
            "\u09e7\u09e7. \u0627\u064e\u0644\u0652\u0645\u064f\u0646\u064e\u0627\u062f\u0670\u06cc \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0646\u0652\u062f\u064f\u0648\u0652\u0628",
            "\u09e7\u09e8. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u062b\u0652\u0646\u0670\u06cc",
            "\u09e7\u09e9. \u0627\u064e\u0644\u0652\u0645\u064f\u0631\u064e\u0643\u0651\u064e\u0628\u064f \u0627\u0644\u0652\u0628\u0650\u0646\u064e\u0627\u0626\u0650\u0649 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0646\u064e\u0639\u064e \u0627\u0644\u0635\u0651\u064e\u0631\u0652\u0641",
            "\u09e7\u09ea. \u062d\u064e\u0627\u0644 \u0648\u064e\u0630\u064f\u0648\u0652 \u0627\u0644\u0652\u062d\u064e\u0627\u0644",
            "\u09e7\u09eb. \u0639\u064e\u0637\u0652\u0641\u064f \u0627\u0644\u0652\u0628\u064e\u064a\u064e\u0627\u0646",
            "\u09e7\u09ec. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u0628\u064e\u062f\u0652\u0644",
            "\u09e7\u09ed. \u0627\u064e\u0644\u0652\u0642\u064e\u0648\u0652\u0644\u064f \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0642\u064f\u0648\u0652\u0644\u064e\u0629",
            "\u09e7\u09ee. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u062a\u0651\u064e\u0627\u0645\u0652\u064a\u0650\u064a\u0652\u0632",
            "\u09e7\u09ef. \u0627\u064e\u0644\u0652\u0627\u0650\u0633\u0652\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u062f\u064e\u062f",
            "\u09e8\u09e6. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u062d\u064e\u0631\u0652\u0641",
            "\u09e8\u09e7. \u062d\u064e\u0631\u0652\u0641 \u0645\u064f\u0634\u064e\u0628\u0651\u064e\u0647\u064e\u0629\u064f \u0628\u0650\u0627\u0644\u0652\u0641\u0650\u0639\u0652\u0644",
            "\u09e8\u09e8. \u062d\u064e\u0631\u0652\u0641 \u062c\u064e\u0627\u0631",
            "\u09e8\u09e9. \u062d\u064e\u0631\u0652\u0641 \u0634\u064e\u0631\u0652\u0637\u0650\u064a\u0651\u064e\u0629",
            "\u09e8\u09ea. \u062d\u064e\u0631\u0652\u0641 \u0627\u0650\u0633\u0652\u062a\u0650\u0641\u064e\u0647\u064e\u0627\u0645",
            "\u09e8\u09eb. \u062d\u064e\u0631\u0652\u0641 \u0639\u064e\u0637\u0652\u0641 \u0648\u064e\u0631\u064e\u0627\u0628\u0650\u0637\u064e\u0629",
            "\u09e8\u09ec. \u062d\u064e\u0631\u0652\u0641 \u0625\u0650\u064a\u0652\u062c\u064e\u0627\u0628 \u0648\u064e\u0632\u0650\u064a\u064e\u0627\u062f\u064e\u0629",
            "\u09e8\u09ed. \u0627\u064e\u0644\u0652\u0627\u0650\u0633\u0652\u0645\u064f \u0627\u0644\u0652\u0643\u0650\u0646\u064e\u0627\u064a\u064e\u0629\u0650 \u0648\u064e\u0627\u0644\u0635\u0651\u064e\u0648\u0652\u062a",
            "\u09e8\u09ee. \u0627\u0650\u0633\u0652\u0645 \u0645\u064e\u0646\u0652\u0642\u064f\u0648\u0652\u0635 \u0648\u064e\u0645\u064e\u0642\u0652\u0635\u064f\u0648\u0652\u0631",
            "\u09e8\u09ef. \u0627\u064e\u0644\u0652\u0627\u064e\u0633\u0652\u0645\u064e\u0627\u0621\u064f \u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0641\u064f\u0648\u0652\u0639\u064e\u0627\u062a",
            "\u09e9\u09e6. \u0627\u064e\u0644\u0652\u0627\u064e\u0633\u0652\u0645\u064e\u0627\u0621\u064f \u0627\u0644\u0652\u0645\u064e\u0646\u0652\u0635\u064f\u0648\u0652\u0628\u064e\u0627\u062a",
            "\u09e9\u09e7. \u0627\u064e\u0644\u0652\u0627\u0650\u0639\u0652\u0631\u064e\u0627\u0628\u064f \u0648\u064e\u0627\u0644\u0652\u0645\u064f\u0639\u0652\u0631\u064e\u0628",
            "\u09e9\u09e8. \u0645\u064f\u0646\u0652\u0635\u064e\u0631\u0650\u0641 \u0648\u064e\u063a\u064e\u064a\u0652\u0631\u0650 \u0645\u064f\u0646\u0652\u0635\u064e\u0631\u0650\u0641",
            "\u09e9\u09e9. \u0627\u064e\u0644\u0652\u0627\u0650\u0633\u0652\u0645\u064f \u0627\u0644\u0652\u0645\u064e\u0628\u0652\u0646\u0650\u06cc",


    };


    /**
     * Steps run in a fixed order: the layout is set first because every findViewById below
     * searches that inflated layout, then ads, the list, click handling and the up arrow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_two);

        // Starts the Mobile Ads SDK with the app id from string resources before the banner's
        // first load request.
        MobileAds.initialize(this, getString(R.string.app_id));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the screen is usable at once and the banner fills in when an
        // ad arrives.
        mAdView.loadAd(adRequest);


        // Binds the title array with the platform single-text row layout; the anonymous subclass
        // exists only to restyle each row after the base class has set its text.
        ArrayAdapter dataAdapter = new ArrayAdapter<String>(
                getApplicationContext(),
                android.R.layout.simple_list_item_1,
                lessionTwoList) {

            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base class creates or reuses the row and puts the entry at this position
                // into text1; the styling below runs on every call, so reused rows look the same
                // as new ones.
                View view =  super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                // White text, sized from R.dimen.text_size
                tv.setTextColor(Color.WHITE);
                // getDimension already returns pixels scaled for the device, so the unit must be
                // COMPLEX_UNIT_PX; giving SP here would scale the size a second time.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size));

                // Return the view
                return view;
            }
        };

        // The id must exist in activity_grammar_two or lv is null.
        ListView lv = findViewById(R.id.grammar_two_lession_list);
        lv.setAdapter(dataAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Positions are zero-based: the first row sends "0", the tenth sends "9". Because
                // it is sent as a String, the receiver has to read it with getStringExtra and
                // parse it.
                String item_id = Integer.toString(position);
                Intent intent = new Intent(getApplicationContext(), GrammarDetailsActivity.class);
                intent.putExtra("EXTRA_ITEM_ID", item_id);
                // Fixed tag telling the shared detail screen which lesson list the index belongs
                // to; the same index under another tag selects different content.
                intent.putExtra("EXTRA_ITEM_TYPE", "grammar_two");
                startActivity(intent);
            }
        });

        //These two lines control the home icon.
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow; getSupportActionBar returns null when the theme has no action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner and its ad content, so the old screen is not kept after a rotation.
        mAdView.destroy();
        super.onDestroy();
    }
}
