package com.zentetec.more.activity;

import android.os.Handler;

/**
 * (shell)
 */
class UserInfoHandler extends Handler {
	final UserInfoActivity activity;

	UserInfoHandler(UserInfoActivity activity) {
		this.activity = activity;
	}
}
