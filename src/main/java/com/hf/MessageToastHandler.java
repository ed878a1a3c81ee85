/*
 * Handler that shows the "info" string from each message's data bundle as a custom toast on the
 * owning HFRegisterActivity.
 */
package com.hf;

import android.os.Handler;
import android.os.Message;

class MessageToastHandler extends Handler {
	
	final HFRegisterActivity activity;

	MessageToastHandler(HFRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		String message = msg.getData().getString("info");
		activity.showCustomToast(message);
	}
}
