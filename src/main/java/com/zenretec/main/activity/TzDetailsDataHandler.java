/*
 * Applies one investlog reply to tzDetailsListActivity, choosing addData or updateData by the
 * append flag fixed at construction.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The /App/Main/investlog reply: status 1 replaces the rows (first page) or appends them (more);
 * anything else shows the server's message and ends the list's loading state.
 */
class TzDetailsDataHandler extends JsonHttpResponseHandler {
	final tzDetailsListActivity activity;
	final boolean append;

	TzDetailsDataHandler(tzDetailsListActivity activity, boolean append) {
		this.activity = activity;
		this.append = append;
	}

	@Override
	public void onSuccess(int code, Header[] head, JSONObject json) {
		super.onSuccess(code, head, json);
		if (json.optInt("status") == 1) {
			if (append) {
				activity.addData(json);
			} else {
				activity.updateData(json);
			}
		} else {
			activity.showCustomToast(json.optString("message"));
			failed();
		}
	}

	@Override
	public void onFailure(int code, Header[] head, String body, Throwable e) {
		super.onFailure(code, head, body, e);
		activity.showCustomToast(R.string.status_error);
		failed();
	}

	@Override
	public void onFailure(int code, Header[] head, Throwable e, JSONObject json) {
		super.onFailure(code, head, e, json);
		activity.showCustomToast(R.string.status_error);
		failed();
	}

	/** A page that did not arrive is asked for again by the next load. */
	private void failed() {
		if (append) {
			// The load-more listener raises page before requesting, so this undoes it. For
			// example, page 2 of 4 becomes 3 for the request and returns to 2 on failure, and the
			// next load asks for 3 again.
			activity.page--;
		}
		// Message 1 makes TzDetailsRefreshHandler end both the refresh and the load-more states.
		activity.handler.sendEmptyMessage(1);
	}
}
