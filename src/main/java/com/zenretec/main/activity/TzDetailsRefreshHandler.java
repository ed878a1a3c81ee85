package com.zenretec.main.activity;

import android.os.Handler;

/**
 * (shell)
 */
class TzDetailsRefreshHandler extends Handler {
	final tzDetailsListActivity activity;

	TzDetailsRefreshHandler(tzDetailsListActivity activity) {
		this.activity = activity;
	}
}
