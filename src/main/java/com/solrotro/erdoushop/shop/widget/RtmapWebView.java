/*
 * A RelativeLayout that builds its own WebView in every constructor and passes itself to a
 * ProgressChromeClient set on that WebView. The public setters forward to the WebView or its
 * WebSettings. barHeight and progressStyle are only stored by the code here.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class RtmapWebView extends RelativeLayout {

	/**
	 * Values for setProgressStyle; progressStyle defaults to STYLE_HORIZONTAL.
	 */
	public static int STYLE_SPINNER = 1;
	public static int STYLE_HORIZONTAL = 2;

	private WebView webView = null;
	ProgressBar progressBar = null;
	RelativeLayout progressContainer = null;
	int barHeight = 8;
	boolean progressVisible = false;
	int progressStyle = STYLE_HORIZONTAL;
	Context context;

	public RtmapWebView(Context context) {
		super(context);
		this.context = context;
		initWebView();
	}

	public RtmapWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWebView();
	}

	public RtmapWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initWebView();
	}

	private void initWebView() {
		// 创建webview
		webView = new WebView(context);
		// The WebView fills the layout in both directions, and as the first child it sits under
		// any views added later.
		this.addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// The client is given this layout rather than the bare WebView.
		webView.setWebChromeClient(new ProgressChromeClient(this));
	}

	public void setBarHeight(int height) {
		this.barHeight = height;
	}

	public void setProgressStyle(int style) {
		this.progressStyle = style;
	}

	/**
	 * Clickability goes to the inner WebView only; the layout's own clickable flag is left as it
	 * was.
	 */
	@Override
	public void setClickable(boolean clickable) {
		webView.setClickable(clickable);
	}

	public void setUseWideViewPort(boolean use) {
		webView.getSettings().setUseWideViewPort(use);
	}

	public void setSupportZoom(boolean support) {
		webView.getSettings().setSupportZoom(support);
	}

	public void setBuiltInZoomControls(boolean builtIn) {
		webView.getSettings().setBuiltInZoomControls(builtIn);
	}

	public void setJavaScriptEnabled(boolean enable) {
		webView.getSettings().setJavaScriptEnabled(enable);
	}

	/**
	 * mode is a WebSettings cache constant such as WebSettings.LOAD_DEFAULT.
	 */
	public void setCacheMode(int mode) {
		webView.getSettings().setCacheMode(mode);
	}

	public void setWebViewClient(WebViewClient wvClient) {
		webView.setWebViewClient(wvClient);
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}
}
