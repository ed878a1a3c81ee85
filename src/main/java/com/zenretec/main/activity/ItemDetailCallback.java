package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

/**
 * (shell)
 */
class ItemDetailCallback extends JsonHttpResponseHandler {
	final itemInfo3_1Activity activity;

	ItemDetailCallback(itemInfo3_1Activity activity) {
		this.activity = activity;
	}
}
