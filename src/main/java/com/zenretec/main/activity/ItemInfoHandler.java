package com.zenretec.main.activity;

import android.os.Handler;

/**
 * (shell)
 */
class ItemInfoHandler extends Handler {
	final itemInfo3_1Activity activity;

	ItemInfoHandler(itemInfo3_1Activity activity) {
		this.activity = activity;
	}
}
