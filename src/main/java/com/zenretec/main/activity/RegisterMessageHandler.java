/*
 * Keeps a reference to registerActivity only; without a handleMessage override, received messages
 * do nothing.
 */
package com.zenretec.main.activity;

import android.os.Handler;

/**
 * The registration screen's handler; nothing sends it messages.
 */
class RegisterMessageHandler extends Handler {
	final registerActivity activity;

	RegisterMessageHandler(registerActivity activity) {
		this.activity = activity;
	}
}
