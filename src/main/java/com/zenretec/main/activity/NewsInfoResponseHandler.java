/*
 * Shows one notice on itemNewsActivity once its reply arrives; there is no loading dialog.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.item.newsItem;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The reply of one notice: status 1 shows its "info"; anything else shows the server message.
 */
class NewsInfoResponseHandler extends JsonHttpResponseHandler {
	final itemNewsActivity activity;

	NewsInfoResponseHandler(itemNewsActivity a) {
		this.activity = a;
	}

	@Override
	public void onFailure(int code, Header[] head, String body, Throwable e) {
		super.onFailure(code, head, body, e);
		activity.showCustomToast(R.string.status_error);
	}

	@Override
	public void onSuccess(int code, Header[] head, JSONObject json) {
		super.onSuccess(code, head, json);
		if (json.optInt("status") == 1) {
			// optJSONObject gives null when info is missing or is not an object, and that null is
			// passed to the newsItem constructor.
			activity.showNews(new newsItem(json.optJSONObject("info")));
		} else {
			activity.showCustomToast(json.optString("message"));
		}
	}
}
