/*
 * Ignores a non-200 reply and shows the server's message when status is not 1. When the update
 * flag is 1, it fills the activity's versionDialog with the version and download URL and shows it.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The version check: asks to download when the server has a newer version.
 */
class MainTabVersionHandler extends JsonHttpResponseHandler {
	final MainTabActivity mainTabActivity;

	MainTabVersionHandler(MainTabActivity mainTabActivity) {
		this.mainTabActivity = mainTabActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		if (statusCode != 200) {
			return;
		}
		if (response.optInt("status") != 1) {
			mainTabActivity.showCustomToast(response.optString("message"));
		} else if (response.optInt("update") == 1 && !mainTabActivity.isFinishing()) {
			mainTabActivity.versionDialog.setInfo(response.optString("version"), response.optString("url"));
			mainTabActivity.versionDialog.show();
		}
	}
}
