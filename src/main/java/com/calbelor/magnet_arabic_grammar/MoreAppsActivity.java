/*
 * Lists other apps, each row with an icon and a name, and opens the tapped app's store link
 * through an ACTION_VIEW intent. Three parallel arrays hold icons, names and links, and they are
 * joined only by index. The adapter reads images and names at the row position, and the click
 * listener reads url_array at that same position. A banner loads after the list is set up and is
 * released in onDestroy.
 */
package com.calbelor.magnet_arabic_grammar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MoreAppsActivity extends AppCompatActivity {
    private AdView mAdView;


    ListView mListview;
    /**
     * Entry i of images, names and url_array describe the same row, so all three must keep the
     * same order; getCount uses only images.length, so a shorter names or url_array would throw
     * ArrayIndexOutOfBoundsException for the extra rows.
     */
    int images[] = {R.drawable.mbg, R.drawable.meg, R.drawable.mag, R.drawable.mtq};

    String names[] = {"Magnet Bangla Grammar", "Magnet English Grammar", "Magnet Arabic Grammar", "Magnet Tazvidul Quran"};

    String url_array[] = new String[]{
            "https://play.google.com/store/apps/details?id=com.calbelor.magnet_bangla_grammar",
            "https://play.google.com/store/apps/details?id=com.calbelor.magnet_english_grammar",
            "https://play.google.com/store/apps/details?id=com.calbelor.magnet_arabic_grammar",
            "https://play.google.com/store/apps/details?id=com.calbelor.magnet_tazvidul_quran",
    };





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        mListview = findViewById(R.id.listViewItems);

        CustomAdapter customAdapter = new CustomAdapter();

        mListview.setAdapter(customAdapter);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position indexes url_array directly: position 0 opens the first link.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url_array[position])));
            }
        });


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);



        MobileAds.initialize(this, getString(R.string.app_id));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner and its ad content, so the old screen is not kept after a rotation.
        mAdView.destroy();
        super.onDestroy();
    }



    /**
     * Inner class, so it reads the activity's arrays and getLayoutInflater directly.
     */
    class CustomAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is built from app_listitem on each call and filled from index i of
            // images and names.
            view = getLayoutInflater().inflate(R.layout.app_listitem, null); //Inflate GUI

            ImageView mImageview = view.findViewById(R.id.image);

            TextView mTextview = view.findViewById(R.id.imageName);

            mImageview.setImageResource(images[i]);

            mTextview.setText(names[i]);

            return view;
        }
    }


}
