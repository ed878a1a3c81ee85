/*
 * Feeds the tdetail reply into itemInfo3_1Activity: a cancellable loading dialog while the request
 * runs, then updateInfo or a toast. Both loopj failure callbacks, one for an error body that is
 * plain text and one for a body that parses as JSON, dismiss the dialog and show the same error.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The /App/Main/tdetail reply: status 1 hands the whole reply (the item's fields) to updateInfo,
 * anything else shows the server's message.
 */
class ItemDetailCallback extends JsonHttpResponseHandler {
	final itemInfo3_1Activity activity;

	ItemDetailCallback(itemInfo3_1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoadingDialog(activity.getResources().getString(R.string.http_is_loading));
	}

	@Override
	public void onSuccess(int code, Header[] head, JSONObject json) {
		super.onSuccess(code, head, json);
		activity.dismissLoadingDialog();
		// A missing status reads as 0 and falls to the message toast; a missing message gives an
		// empty toast.
		if (json.optInt("status") == 1) {
			activity.updateInfo(json);
		} else {
			activity.showCustomToast(json.optString("message"));
		}
	}

	@Override
	public void onFailure(int code, Header[] head, String body, Throwable e) {
		super.onFailure(code, head, body, e);
		activity.dismissLoadingDialog();
		activity.showCustomToast(R.string.status_error);
	}

	@Override
	public void onFailure(int code, Header[] head, Throwable e, JSONObject json) {
		super.onFailure(code, head, e, json);
		activity.dismissLoadingDialog();
		activity.showCustomToast(R.string.status_error);
	}
}
