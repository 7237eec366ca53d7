/*
 * Shows a page in an RtmapWebView. Its address and title come from the "url" and "title"
 * arguments, in the form SignManageFragment passes them.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.widget.RtmapWebView;

public class WebFragment extends BaseFragment implements View.OnClickListener {

    private RtmapWebView webView;

    private String url;

    private String title;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_web, null);
        webView = (RtmapWebView) rootView.findViewById(R.id.web_view);
        pageName="4\u20132\u20131";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (null != args) {
            url = args.getString("url");
            title = args.getString("title");
        }
        webView.setBarHeight(8);
        webView.setClickable(true);
        webView.setUseWideViewPort(true);
        webView.setSupportZoom(false);
        webView.setBuiltInZoomControls(false);
        webView.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the WebView skip its cache, so the page is fetched again each time
        // it opens.
        webView.setCacheMode(WebSettings.LOAD_NO_CACHE);
        /** 初始化WebViewClient并绑定到WebView中 */
        webView.setWebViewClient(new UrlOverrideWebViewClient(this));
        /** 加载HTML页面 */
        webView.loadUrl(url);
        // The title is set after loading has started and comes from the same arguments as the URL.
        setNavtionBarTitle(2, title, nextText, null);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
}
