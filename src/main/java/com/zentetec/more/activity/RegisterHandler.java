package com.zentetec.more.activity;

import android.os.Handler;

/**
 * (shell)
 */
class RegisterHandler extends Handler {
	final RegisterActivity activity;

	RegisterHandler(RegisterActivity activity) {
		this.activity = activity;
	}
}
