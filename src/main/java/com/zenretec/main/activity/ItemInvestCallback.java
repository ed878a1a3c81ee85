/*
 * Hands the tdetail reply to the invest form. Unlike the other handlers, it shows no loading
 * dialog.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The /App/Main/tdetail reply for the invest form: status 1 shows the item's figures, anything
 * else the server's message.
 */
class ItemInvestCallback extends JsonHttpResponseHandler {
	final itemInfo3_2Activity activity;

	ItemInvestCallback(itemInfo3_2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int code, Header[] head, JSONObject json) {
		super.onSuccess(code, head, json);
		// getInt and getString throw on a missing or mistyped key. That exception, and any
		// JSONException from showItem, is only printed, so the form stays blank with no toast.
		try {
			if (json.getInt("status") == 1) {
				activity.showItem(json);
			} else {
				activity.showCustomToast(json.getString("message"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int code, Header[] head, String body, Throwable e) {
		super.onFailure(code, head, body, e);
		activity.showCustomToast(R.string.status_error);
	}

	@Override
	public void onFailure(int code, Header[] head, Throwable e, JSONObject json) {
		super.onFailure(code, head, e, json);
		activity.showCustomToast(R.string.status_error);
	}
}
