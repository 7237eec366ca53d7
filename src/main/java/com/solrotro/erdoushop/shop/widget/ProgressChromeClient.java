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
			if (webView.progressStyle == RtmapWebView.STYLE_SPINNER) {
				webView.progressBar = new ProgressBar(webView.context);
			} else {
				webView.progressBar = new ProgressBar(webView.context, null, android.R.attr.progressBarStyleHorizontal);
			}
			webView.progressBar.setMax(100);
			webView.progressContainer = new RelativeLayout(webView.context);
			RelativeLayout.LayoutParams lp;
			if (webView.progressStyle == RtmapWebView.STYLE_SPINNER) {
				lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			} else {
				lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, webView.barHeight);
				lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			}
			webView.progressContainer.addView(webView.progressBar, lp);
			webView.addView(webView.progressContainer, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		}
		webView.progressBar.setProgress(newProgress);
		webView.progressVisible = newProgress < 100;
		webView.progressContainer.setVisibility(webView.progressVisible ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
		super.onProgressChanged(view, newProgress);
	}
}
