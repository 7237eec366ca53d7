/*
 * Shows page load progress as a horizontal bar inside the given RtmapWebView. The bar and its
 * container are created on the first progress callback, and the container is hidden once progress
 * reaches 100.
 */
package com.solrotro.erdoushop.shop.widget;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * @description 网页加载进度条，加载完成后隐藏
 */
class ProgressChromeClient extends WebChromeClient {

	final RtmapWebView webView;

	ProgressChromeClient(RtmapWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (webView.progressBar == null) {
			// The bar is built only once, and later callbacks find the stored bar and just update
			// it.
			webView.progressBar = new ProgressBar(webView.context, null, android.R.attr.progressBarStyleHorizontal);
			webView.progressContainer = new RelativeLayout(webView.context);
			webView.progressContainer.addView(webView.progressBar, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			webView.addView(webView.progressContainer, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		}
		webView.progressBar.setProgress(newProgress);
		// Any value below 100 counts as still loading. The flag is stored on the web view next to
		// the bar.
		webView.progressVisible = newProgress < 100;
		webView.progressContainer.setVisibility(webView.progressVisible ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
		super.onProgressChanged(view, newProgress);
	}
}
