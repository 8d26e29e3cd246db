/*
 * Keeps each link a WebView follows inside that same WebView and reports it handled.
 */
package com.sylador.hints.semutgj.module;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class OurWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading (WebView v, String url) {
        v.loadUrl(url);
        return true;
    }
}
