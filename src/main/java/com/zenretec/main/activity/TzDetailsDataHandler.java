package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

/**
 * (shell)
 */
class TzDetailsDataHandler extends JsonHttpResponseHandler {
	final tzDetailsListActivity activity;
	final boolean append;

	TzDetailsDataHandler(tzDetailsListActivity activity, boolean append) {
		this.activity = activity;
		this.append = append;
	}
}
