/*
 * Shows a web page inside the app. onCreate turns on JavaScript and sets a WebViewClient that
 * keeps links inside the WebView and hides the progress bar once a page finishes. It then starts
 * loading the page.
 */
package com.calbelor.magnet_arabic_grammar;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class DevelopedByActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developed_by);

        final ProgressBar progressBar = findViewById(R.id.developed_by_progressBar);

        WebView webView = findViewById(R.id.developed_by);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load the tapped link itself instead of handing
                // it to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Nothing shows the bar again on later pages, so it stays hidden after the first
                // page finishes.
                progressBar.setVisibility(View.GONE);
            }
        });

        webView.loadUrl("https://developer.example/");

        //support action
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
