/*
 * Only stores the activity; with no handleMessage override, any message it receives is ignored.
 */
package com.zenretec.main.activity;

import android.os.Handler;

/**
 * The detail screen's handler. Nothing sends it messages.
 */
class ItemInfoHandler extends Handler {
	final itemInfo3_1Activity activity;

	ItemInfoHandler(itemInfo3_1Activity activity) {
		this.activity = activity;
	}
}
