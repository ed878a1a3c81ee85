/*
 * Drives the feedback screen through one request: a non-cancellable loading dialog on start,
 * dismissed on either outcome, then a toast with the reply's message or a generic error.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The feedback reply: the server's message is shown; status 1 closes the screen.
 */
class FeedbackResponseHandler extends JsonHttpResponseHandler {
	final FeedbackActivity activity;

	FeedbackResponseHandler(FeedbackActivity a) {
		this.activity = a;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Non-cancellable, so the user cannot dismiss the dialog while the post is in flight.
		activity.showLoadingDialogNoCancel(activity.getResources().getString(R.string.http_is_loading));
	}

	@Override
	public void onFailure(int code, Header[] head, String body, Throwable e) {
		super.onFailure(code, head, body, e);
		activity.dismissLoadingDialog();
		activity.showCustomToast(R.string.status_error);
	}

	@Override
	public void onSuccess(int code, Header[] head, JSONObject json) {
		super.onSuccess(code, head, json);
		activity.dismissLoadingDialog();
		activity.showCustomToast(json.optString("message"));
		// optInt yields 0 when status is missing, so such a reply leaves the screen open.
		if (json.optInt("status") == 1) {
			activity.finish();
		}
	}
}
