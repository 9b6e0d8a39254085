/*
 * Main menu screen with a banner ad, a navigation drawer, an options menu and three image buttons,
 * each leading to another screen. onCreate creates and preloads six interstitial ads, one per
 * destination screen. Every entry point for a destination shows that destination's interstitial
 * when it is loaded and otherwise opens the screen at once. When an interstitial is closed, its
 * listener opens the destination and requests the next ad, so after an ad the navigation happens
 * in the listener rather than in the click handler. The rate and share options open other apps and
 * use no interstitial.
 */
package com.calbelor.magnet_arabic_grammar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    private AdView mAdView;
    /**
     * One interstitial per destination, each paired with a listener that opens only its own
     * screen, so showing the wrong object after a tap would open the wrong screen once the ad is
     * closed.
     */
    private InterstitialAd grammar_interstitialAd,
            application_interstitialAd,
            author_interstitialAd,
            developed_by_interstitialAd,
            more_apps_interstitialAd,
            about_app_interstitialAd;

    /**
     * Ad unit id shared by all six interstitials.
     */
    private String adsID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; // Interstitial ad unit ID


    /**
     * setContentView must come before the findViewById calls, and each listener is attached during
     * setup, before any tap can show its ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, getString(R.string.app_id));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        grammar_interstitialAd = new InterstitialAd(this);
        grammar_interstitialAd.setAdUnitId(adsID);
        // Preloads so isLoaded can be true by the time the user taps; while loading is still
        // running, or after it fails, isLoaded is false and taps open the screen directly.
        grammar_interstitialAd.loadAd(new AdRequest.Builder().build());

        // The screen opens only when the user closes the ad, and a new load starts right away so
        // the same object has an ad ready for the next tap.
        grammar_interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, GrammarPartActivity.class));
                grammar_interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

        // Same pattern for the application screen, shared by the image button and the drawer item.
        application_interstitialAd = new InterstitialAd(this);
        application_interstitialAd.setAdUnitId(adsID);
        application_interstitialAd.loadAd(new AdRequest.Builder().build());

        application_interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, ApplicationActivity.class));
                application_interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        author_interstitialAd = new InterstitialAd(this);
        author_interstitialAd.setAdUnitId(adsID);
        author_interstitialAd.loadAd(new AdRequest.Builder().build());

        author_interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, AuthorActivity.class));
                author_interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        // Reached only from the drawer's developed_by item.
        developed_by_interstitialAd = new InterstitialAd(this);
        developed_by_interstitialAd.setAdUnitId(adsID);
        developed_by_interstitialAd.loadAd(new AdRequest.Builder().build());

        developed_by_interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, DevelopedByActivity.class));
                developed_by_interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });


        // Reached only from the options menu; the same load, show and reload cycle applies.
        more_apps_interstitialAd = new InterstitialAd(this);
        more_apps_interstitialAd.setAdUnitId(adsID);
        more_apps_interstitialAd.loadAd(new AdRequest.Builder().build());

        more_apps_interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, MoreAppsActivity.class));
                more_apps_interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Reached only from the options menu's about item.
        about_app_interstitialAd = new InterstitialAd(this);
        about_app_interstitialAd.setAdUnitId(adsID);
        about_app_interstitialAd.loadAd(new AdRequest.Builder().build());

        about_app_interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, AboutAppActivity.class));
                about_app_interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });



        // These three buttons lead to the same screens as three drawer items and use the same
        // interstitial objects, so an ad shown from one path is reloaded for both.
        ImageView grammar_img = findViewById(R.id.grammar_id);
        ImageView application_img = findViewById(R.id.application_id);
        ImageView author_img = findViewById(R.id.author_id);


        grammar_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Both branches reach the same screen: shown ads open it in onAdClosed, and an
                // unloaded ad opens it here, so a tap never does nothing.
                if(grammar_interstitialAd.isLoaded()){
                    grammar_interstitialAd.show();
                }else{
                    startActivity(new Intent(getApplicationContext(), GrammarPartActivity.class));
                }


            }
        });


        application_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(application_interstitialAd.isLoaded()){
                    application_interstitialAd.show();
                }else{
                    startActivity(new Intent(getApplicationContext(), ApplicationActivity.class));
                }
            }
        });

        author_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(author_interstitialAd.isLoaded()){
                    author_interstitialAd.show();
                }else{
                    startActivity(new Intent(getApplicationContext(), AuthorActivity.class));
                }
            }
        });


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's menu icon; adding it as a drawer listener
        // animates the icon as the drawer moves, and syncState sets the icon to match the drawer's
        // current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are handled by onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and its ad content, so the old screen is not kept after a rotation.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Back first closes an open drawer; only when the drawer is closed does it leave the
        // activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START);
        else super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        if (id == R.id.action_rate) { //Rate is selected


            // Opens the store page in whatever app handles this https link; if none can,
            // startActivity throws ActivityNotFoundException, which is caught below and shown as a
            // toast.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.calbelor.magnet_arabic_grammar"));

            try {
                startActivity(rateIntent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(MainActivity.this, "No application can handle this request." +
                        " Please Install a Web Browser!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }


        } else if (id == R.id.action_more_apps) { //More app is selected

            if(more_apps_interstitialAd.isLoaded()){
                more_apps_interstitialAd.show();
            }else{
                startActivity(new Intent(getApplicationContext(), MoreAppsActivity.class));
            }

        }
        else if (id == R.id.action_about_app) { //About app is selected

            if(about_app_interstitialAd.isLoaded()){
                about_app_interstitialAd.show();
            }else{
                startActivity(new Intent(getApplicationContext(), AboutAppActivity.class));
            }

        }
        else if (id == R.id.action_share_app) { //Share app is selected

            // Plain-text share with the store link in EXTRA_TEXT; createChooser makes the picker
            // appear on each share.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String subject = "Magnet Arabic Grammar.To Install this App please click the following Link.Thanks.\n";
            String body = "https://play.google.com/store/apps/details?id=com.calbelor.magnet_arabic_grammar";
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(shareIntent, "Share APP Using"));

        }



        // The superclass result is returned after any branch, handled or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_grammar) { //Grammar is selected
            if(grammar_interstitialAd.isLoaded()){
                grammar_interstitialAd.show();
            }else{
                startActivity(new Intent(getApplicationContext(), GrammarPartActivity.class));
            }

        } else if (id == R.id.nav_application) { //Application is selected

            if(application_interstitialAd.isLoaded()){
                application_interstitialAd.show();
            }else{
                startActivity(new Intent(getApplicationContext(), ApplicationActivity.class));
            }


        } else if (id == R.id.nav_author) {//Author is selected

            if(author_interstitialAd.isLoaded()){
                author_interstitialAd.show();
            }else{
                startActivity(new Intent(getApplicationContext(), AuthorActivity.class));
            }


        }
        else if (id == R.id.developed_by) { //Developer is selected
            if(developed_by_interstitialAd.isLoaded()){
                developed_by_interstitialAd.show();
            }else{
                startActivity(new Intent(getApplicationContext(), DevelopedByActivity.class));
            }
        }

        // The drawer is closed after every item, including ids that match no branch, and true
        // marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
