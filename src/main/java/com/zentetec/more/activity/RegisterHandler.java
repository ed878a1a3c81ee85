/*
 * Dispatches each RegisterActivity request result by arg1, with what telling success (1) from
 * timeout (0) or other failure. Every reply except the image is parsed as JSON, and code 1 counts
 * as success. The matching state field or timer is reset so the request can be sent again. The
 * message is shown as a toast unless the image arrived or registration succeeded.
 */
package com.zentetec.more.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zentetec.more.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * RegisterActivity 的通信结果：100 图形验证码，200 短信验证码，201 邮箱验证码，202 提交注册
 */
class RegisterHandler extends Handler {
	final RegisterActivity activity;

	RegisterHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String error = msg.what == 0 ? "连接超时，请重试" : "获取服务器数据失败";
		Map map = null;
		// The image request's obj is a Bitmap, not text, so it is never parsed.
		if (msg.what == 1 && msg.arg1 != 100) {
			map = JsonUtil.parserRegister((String) msg.obj);
			error = (String) map.get("message");
		}
		// ok is always false for failed requests, since map stays null.
		boolean ok = map != null && (Integer) map.get("code") == 1;
		switch (msg.arg1) {
		case 100:
			activity.imageCodeState = -1;
			if (msg.what == 1) {
				activity.codeImage.setImageBitmap((Bitmap) msg.obj);
				return;
			}
			break;
		case 200:
		case 201:
			CodeCountDownTimer timer = msg.arg1 == 200 ? activity.smsCountDown : activity.emailCountDown;
			if (ok) {
				timer.start();
			} else {
				// Calling onFinish directly restores the button and state at once, without running
				// a countdown.
				timer.onFinish();
			}
			break;
		case 202:
			activity.progressDialog.dismiss();
			if (ok) {
				Map result = new HashMap();
				result.put("message", error);
				// The activity's own resultCode field is returned to the caller, together with the
				// server message.
				activity.back(activity.resultCode, 1, result);
				return;
			}
			activity.submitState = -1;
			break;
		}
		activity.showToastString(activity, error, Toast.LENGTH_LONG);
	}
}
