/*
 * Handles the reply to the logout post sent from SettingFragment. The shared login state in
 * Default is cleared only for HTTP 200 with status 1; any other reply leaves the user logged in
 * and shows nothing.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.util.Default;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The logout reply: the user is forgotten once the server has logged them out.
 */
class MainTabExitHandler extends JsonHttpResponseHandler {
	final MainTabActivity mainTabActivity;

	MainTabExitHandler(MainTabActivity mainTabActivity) {
		this.mainTabActivity = mainTabActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		if (statusCode == 200 && response.optInt("status") == 1) {
			Default.userId = 0;
			Default.layout_type = 0;
		}
	}
}
