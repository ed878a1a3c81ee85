/*
 * Ends the tzDetails list's loading states when it receives message 1; other message codes are
 * ignored.
 */
package com.zenretec.main.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 ends the list's loading state; the footer stays only while more pages remain.
 */
class TzDetailsRefreshHandler extends Handler {
	final tzDetailsListActivity activity;

	TzDetailsRefreshHandler(tzDetailsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.listView.onRefreshComplete();
			activity.listView.onLoadMoreComplete();
			// Both states end together, whichever was running; e.g. page 4 of 4 hides the footer.
			activity.listView.showFootView(activity.page < activity.totalPage);
		}
	}
}
