package com.zenretec.main.activity;

import android.os.Handler;

/**
 * (shell)
 */
class RegisterMessageHandler extends Handler {
	final registerActivity activity;

	RegisterMessageHandler(registerActivity activity) {
		this.activity = activity;
	}
}
