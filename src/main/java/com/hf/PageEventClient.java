/*
 * WebView client for the activity's gateway page. When a page finishes loading, it hides the
 * loading dialog that PostResponseHandler showed, and it logs each resource URL. Form resubmission
 * and SSL errors are passed to the default WebViewClient handling.
 */
package com.hf;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenretec.main.api.MyLog;

class PageEventClient extends WebViewClient {

	final HFRegisterActivity activity;

	PageEventClient(HFRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFormResubmission(WebView view, Message dontResend,
			Message resend) {
		super.onFormResubmission(view, dontResend, resend);
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		MyLog.e("onLoadResource" + url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.dismissLoadingDialog();
		// Logs the finished page under the same "onLoadResource" prefix that resource loads use.
		MyLog.e("onLoadResource" + url);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler errorHandler,
			SslError error) {
		super.onReceivedSslError(view, errorHandler, error);
	}

}
