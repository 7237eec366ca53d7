/*
 * Keeps navigation inside the WebView: every link is loaded into the same view, and true is
 * returned so the system does not open it elsewhere.
 */
package com.solrotro.erdoushop.shop.pages;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideWebViewClient extends WebViewClient {
    final WebFragment fragment;
    UrlOverrideWebViewClient(WebFragment frag) {
        this.fragment = frag;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        System.out.println("跳的URL =http://203.0.113.10/agreement.html");
        view.loadUrl(url);

        return true;
    }
}
