package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

/**
 * (shell)
 */
class RegisterResultHandler extends JsonHttpResponseHandler {
	final registerActivity activity;

	RegisterResultHandler(registerActivity activity) {
		this.activity = activity;
	}
}
