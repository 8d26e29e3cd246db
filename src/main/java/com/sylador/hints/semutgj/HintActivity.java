/*
 * Displays the HTML string passed under EXTRA_TEXT in a WebView built in code, and sends that
 * page's links through OurWebViewClient.
 */
package com.sylador.hints.semutgj;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.sylador.hints.semutgj.module.OurWebViewClient;

/**
 * Shows one hint's HTML text; its links open in the same WebView.
 */
public class HintActivity extends Activity {

    public static final String EXTRA_TEXT = "text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Set before loading, so any link in the loaded page already goes through this client.
        webView.setWebViewClient(new OurWebViewClient());
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_TEXT), "text/html", "UTF-8", null);
        setContentView(webView);
    }
}
