/*
 * Passes the home tab's recommended-item reply to IndexFragment. Status 1 fills the item, any
 * other status shows the server message, and a non-200 reply does nothing.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The recommended item of the home tab.
 */
class RecListCallback extends JsonHttpResponseHandler {
	final IndexFragment indexFragment;

	RecListCallback(IndexFragment indexFragment) {
		this.indexFragment = indexFragment;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		// getActivity is null once the fragment is detached, so a late reply is dropped without
		// touching its views.
		if (statusCode == 200 && indexFragment.getActivity() != null) {
			if (response.optInt("status") == 1) {
				indexFragment.fillItemInfo(response);
			} else {
				indexFragment.showCustomToast(response.optString("message"));
			}
		}
	}
}
