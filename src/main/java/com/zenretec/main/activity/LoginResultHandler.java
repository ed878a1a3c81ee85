/*
 * Completes the login round trip for loginActivity. A non-cancellable loading dialog covers the
 * request. On a status-1 reply it stores the user id in the global Default fields, sets the result
 * the caller receives and finishes. Any other reply, or a failure, leaves the screen open with a
 * toast.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.util.Default;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Reply to the login: on status 1 the user is recorded and the screen closes with result 101;
 * otherwise the server's message is shown.
 */
class LoginResultHandler extends JsonHttpResponseHandler {
	final loginActivity activity;

	LoginResultHandler(loginActivity activity) {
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
		if (response.optInt("status") == 1) {
			// optLong yields 0 if uid is missing, and that 0 is stored as the user id.
			Default.userId = response.optLong("uid");
			Default.layout_type = 1;
			activity.showCustomToast(response.optString("message"));
			// Set before finish so the result reaches the activity that started the login.
			activity.setResult(loginActivity.RESULT_LOGGED_IN);
			activity.finish();
		} else {
			activity.showCustomToast(response.optString("message"));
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
