/*
 * Takes the BaseThread result on the main thread: what 1 carries the reply body, and 0 or any
 * other value is a failure. It always closes the progress dialog and re-enables submit first. It
 * then returns to the caller when the status equals the subclass's okStatus, and otherwise shows a
 * toast with the message.
 */
package com.zentetec.more.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

/**
 * AccountActivity 及其子类的提交结果：成功带回调用者，失败说明原因并允许再次提交
 */
class AccountHandler extends Handler {
	final AccountActivity activity;

	AccountHandler(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		activity.canSubmit = 1;
		String message = msg.what == 0 ? "连接超时，请重试" : "获取服务器数据失败";
		if (msg.what == 1) {
			Map map = activity.parse((String) msg.obj);
			// The parsed status must be a non-null Integer, or the unboxing throws.
			int status = (Integer) map.get("status");
			message = (String) map.get("message");
			if (status == activity.okStatus()) {
				Map result = new HashMap();
				result.put("message", message);
				// The matching status, for example 888 for the base screen, goes back as the
				// result together with the message.
				activity.back(activity.requestCode(), status, result);
				return;
			}
		}
		activity.showToastString(activity, message, Toast.LENGTH_LONG);
	}
}
