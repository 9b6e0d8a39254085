/*
 * Lists the application lessons and opens one when tapped. onCreate sets up the banner ad and
 * binds lessionList to a ListView through an ArrayAdapter that restyles each row. On a tap it
 * sends the row position and the type "application" to ApplicationDetailsActivity, which builds
 * resource names from them. The array order therefore decides which lesson text each row opens.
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

public class ApplicationActivity extends AppCompatActivity {

    private AdView mAdView;

    /**
     * Twelve row labels, shown in this order. A label's index is the number sent on a tap, so
     * reordering or inserting here changes which detail resources each row opens.
     */
    public String[] lessionList = {
            "\u09e7. \u0631\u0633\u0627\u0644\u0629 \u0627\u0644\u06cc \u0627\u0644\u0627\u0628 \u062a\u0637\u0644\u0628 \u0645\u0646\u0647 \u0627\u0644\u0641 \u062a\u0627\u0643\u0627",
            "\u09e8. \u0631\u0633\u0627\u0644\u0629 \u0627\u0644\u06cc \u0627\u0644\u0627\u0645 \u062a\u0637\u0644\u0628 \u0645\u0646\u0647 \u0627\u0644\u0641 \u062a\u0627\u0643\u0627",
            "\u09e9. \u0637\u0644\u0628 \u0627\u0644\u0631\u062e\u0635\u0629 \u0644\u062e\u0645\u0633\u0629 \u0627\u064a\u0627\u0645",
            "\u09ea. \u0637\u0644\u0628 \u0627\u0644\u0631\u062e\u0635\u0629 \u0644\u062b\u0644\u0627\u062b\u0629 \u0627\u064a\u0627\u0645 \u0644\u0639\u064a\u0627\u062f\u0629 \u0627\u0644\u0627\u0628",
            "\u09eb. \u0637\u0644\u0628 \u0627\u0644\u0631\u062e\u0635\u0629 \u0644\u062b\u0644\u0627\u062b\u0629 \u0627\u064a\u0627\u0645 \u0644\u0639\u064a\u0627\u062f\u0629 \u0627\u0644\u0627\u0645",
            "\u09ec. \u0637\u0644\u0628 \u0627\u0644\u0631\u062e\u0635\u0629 \u0644\u0644\u062f\u0631\u0627\u0633\u0629 \u0645\u062c\u0627\u0646\u0627",
            "\u09ed. \u0628\u0631 \u0627\u0644\u0648\u0627\u0644\u062f\u064a\u0646",
            "\u09ee. \u062d\u0628 \u0627\u0644\u0648\u0637\u0646",
            "\u09ef. \u0641\u0636\u064a\u0644\u0629 \u0627\u0644\u0639\u0644\u0645",
            "\u09e7\u09e6. \u0627\u0644\u0645\u062f\u0631\u0633\u0629",
            "\u09e7\u09e7. \u0627\u0644\u0642\u0631\u0627\u0646 \u0627\u0644\u0643\u0631\u064a\u0645",
            "\u09e7\u09e8. \u062d\u0633\u0646 \u0627\u0644\u062e\u0644\u0642"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application);

        //admob
        MobileAds.initialize(this, getString(R.string.app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The anonymous subclass overrides only getView, so the default row layout and text
        // binding stay as they are and only the colour and size change.
        ArrayAdapter adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, lessionList) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView either inflates a new row or reuses convertView, and it fills
                // android.R.id.text1 with the label. The colour and size below are set on every
                // call, so recycled rows keep the same style.
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(android.R.id.text1);
                textView.setTextColor(Color.WHITE);
                // getDimension returns pixels, so the size is set in pixels and density is applied
                // once; a 20sp dimen on a 2x screen is drawn at 40 px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size));
                return view;
            }
        };
        ListView listView = findViewById(R.id.application_lession_list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position, not the row id, is sent as a string; tapping the third row
                // sends "2".
                String id1 = Integer.toString(position);
                // The type becomes the prefix of the resource names, so for that tap
                // ApplicationDetailsActivity looks up application_lesson_title_2 and
                // application_lesson_description_2.
                String type = "application";
                Intent intent = new Intent(getApplicationContext(), ApplicationDetailsActivity.class);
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
