/*
 * Lists the first set of grammar lessons and opens the chosen one. onCreate requests a banner ad
 * and binds lessionOneList to a ListView through an ArrayAdapter whose getView restyles each row.
 * On a tap it sends the row position with the type "grammar_one" to GrammarDetailsActivity. That
 * screen turns the pair into resource names, so each index of the array must have a matching title
 * and description string. onDestroy releases the banner kept in mAdView.
 */
package com.calbelor.magnet_arabic_grammar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class GrammarOneActivity extends AppCompatActivity {

    /**
     * Kept as a field because onDestroy must destroy the same banner that onCreate loaded.
     */
    private AdView mAdView;

    /**
     * Twenty-five labels, so taps send positions 0 to 24. Resources grammar_one_lesson_title_0
     * through grammar_one_lesson_title_24, and the matching descriptions, must all exist. The
     * label text is only shown and is never sent.
     */
    public String[] lessionOneList = {
            "\u09ad\u09c2\u09ae\u09bf\u0995\u09be",
            "\u09e7. \u0639\u0650\u0644\u0652\u0645\u064f \u0627\u0644\u0635\u0651\u064e\u0631\u0652\u0641",
            "\u09e8. \u062d\u064f\u0631\u064f\u0648\u0652\u0641\u064f \u0627\u0644\u0652\u0647\u0650\u062c\u064e\u0627\u0621\u0650",
            "\u09e9. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u0647\u064e\u0645\u0652\u0632\u064e\u0629",
            "\u09ea. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u0643\u064e\u0644\u0650\u0645\u064e\u0629",
            "\u09eb. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u0627\u0650\u0633\u0652\u0645",
            "\u09ec. \u0627\u0650\u0633\u0652\u0645 \u0641\u064e\u0627\u0639\u0650\u0644 \u0648\u064e\u0645\u064f\u0628\u064e\u0627\u0644\u064e\u063a\u064e\u0629",
            "\u09ed. \u0627\u0650\u0633\u0652\u0645 \u0645\u064e\u0641\u0652\u0639\u064f\u0648\u0652\u0644",
            "\u09ee. \u0627\u0650\u0633\u0652\u0645 \u062a\u064e\u0641\u0652\u0636\u0650\u064a\u0652\u0644 \u0648\u064e\u0635\u0650\u0641\u064e\u0629\u0650 \u0645\u064f\u0634\u064e\u0628\u0651\u064e\u0647\u064e\u0629",
            "\u09ef. \u0627\u0650\u0633\u0652\u0645 \u0638\u064e\u0631\u0652\u0641 \u0648\u064e\u0627\u064e\u0653\u0644\u064e\u0629",
            "\u09e7\u09e6. \u0627\u0650\u0633\u0652\u0645 \u062c\u0650\u0646\u0652\u0633",
            "\u09e7\u09e7. \u0627\u0650\u0633\u0652\u0645 \u0636\u064e\u0645\u0650\u064a\u0652\u0631",
            "\u09e7\u09e8. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u0641\u0650\u0639\u0652\u0644",
            "\u09e7\u09e9. \u0641\u0650\u0639\u0652\u0644 \u0645\u064e\u0627\u0636\u0650\u06cc",
            "\u09e7\u09ea. \u0641\u0650\u0639\u0652\u0644 \u0645\u064f\u0636\u064e\u0627\u0631\u0650\u0639",
            "\u09e7\u09eb. \u0641\u0650\u0639\u0652\u0644 \u0623\u064e\u0645\u0652\u0631",
            "\u09e7\u09ec. \u0639\u0650\u0644\u0652\u0645\u064f \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u0634\u064e\u0639\u0650\u0628",
            "\u09e7\u09ed. \u0627\u064e\u0644\u0652\u0645\u064f\u062c\u064e\u0631\u0651\u064e\u062f\u064f \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0632\u0650\u064a\u0652\u062f \u0641\u0650\u064a\u0652\u0647",
            "\u09e7\u09ee. \u0628\u064e\u0627\u0628\u064f \u0627\u0644\u0652\u0645\u064f\u062c\u064e\u0631\u0651\u064e\u062f",
            "\u09e7\u09ef. \u0628\u064e\u0627\u0628\u064f \u0627\u0644\u0652\u0645\u064e\u0632\u0650\u064a\u0652\u062f \u0641\u0650\u064a\u0652\u0647",
            "\u09e8\u09e6. \u0628\u064e\u0627\u0628\u064f \u0628\u0650\u063a\u064e\u064a\u0652\u0631\u0650 \u0647\u064e\u0645\u0652\u0632\u064e\u0629 \u0648\u064e\u0635\u0652\u0644",
            "\u09e8\u09e7. \u0627\u064e\u0644\u0635\u0651\u0650\u062d\u0651\u064e\u0629\u064f \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0644\u0651\u064e\u0629",
            "\u09e8\u09e8. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u062a\u0651\u064e\u062d\u0652\u0642\u0650\u064a\u0652\u0642",
            "\u09e8\u09e9. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u062a\u0651\u064e\u0639\u0652\u0644\u0650\u064a\u0652\u0644",
            "\u09e8\u09ea. \u0628\u064e\u064a\u064e\u0627\u0646\u064f \u0627\u0644\u0652\u0627\u0650\u062f\u0652\u063a\u064e\u0627\u0645"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_one);

        //admob
        MobileAds.initialize(this, getString(R.string.app_id));
        mAdView = findViewById(R.id.adView);
        // This is a fresh default request. loadAd fetches in the background, and the list below is
        // set up without waiting for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Only getView is overridden, so the adapter keeps the standard one-line row layout and
        // binds each label into android.R.id.text1.
        ArrayAdapter adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, lessionOneList){
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base call inflates a row or reuses convertView and sets the label, so this
                // override only changes how the text looks.
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(android.R.id.text1);
                // Colour and size are set on every call, including reused rows, so every row looks
                // the same however it was created.
                textView.setTextColor(Color.WHITE);
                // getDimension already returns pixels, so the size is set in pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size));
                return view;
            }
        };

        ListView listView = findViewById(R.id.grammar_one_lession_list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter position becomes the lesson id; tapping the first row sends "0" and
                // the fifth sends "4".
                String id1 = Integer.toString(position);
                // Used as the resource prefix, giving names such as
                // grammar_one_lesson_description_4 for the fifth row.
                String type = "grammar_one";
                Intent intent = new Intent(getApplicationContext(), GrammarDetailsActivity.class);
                intent.putExtra("EXTRA_ITEM_ID", id1);
                intent.putExtra("EXTRA_ITEM_TYPE", type);
                startActivity(intent);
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
