/*
 * Handles the registration reply for registerActivity. A non-cancellable loading dialog covers the
 * request. On success the server's message is always toasted, and the screen finishes only when
 * status is 1. Both loopj failure callbacks dismiss the dialog and show the same error text,
 * keeping the form open so the user can retry.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Reply to the registration: the server's message; on status 1 the screen closes.
 */
class RegisterResultHandler extends JsonHttpResponseHandler {
	final registerActivity activity;

	RegisterResultHandler(registerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoadingDialogNoCancel(activity.getResources().getString(R.string.http_is_loading));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		activity.dismissLoadingDialog();
		// Shown before the status check, so the message stays visible even when the screen closes
		// right after.
		activity.showCustomToast(response.optString("message"));
		if (response.optInt("status") == 1) {
			activity.finish();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.dismissLoadingDialog();
		activity.showCustomToast(R.string.status_error);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		activity.dismissLoadingDialog();
		activity.showCustomToast(R.string.status_error);
	}
}
