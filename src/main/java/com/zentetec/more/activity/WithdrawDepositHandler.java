/*
 * Always dismisses the progress dialog and allows submitting again, then ends the screen with
 * result code 400 only when the server's status is 666. Every other outcome shows a long toast and
 * leaves the screen open: a timeout, a failure, an unreadable reply or a refusal.
 */
package com.zentetec.more.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zentetec.more.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现确认（类型 200）的结果：成功带回调用者（400），失败说明原因并允许再次提交
 */
class WithdrawDepositHandler extends Handler {
	final WithdrawDepositActivity activity;

	WithdrawDepositHandler(WithdrawDepositActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		activity.canSubmit = 1;
		String message = msg.what == 0 ? "连接超时，请重试" : "获取服务器数据失败";
		if (msg.what == 1) {
			Map map = JsonUtil.parseWithdrawDeposit((String) msg.obj);
			int status = (Integer) map.get("status");
			// The server's message replaces the transport text, so a refusal shows the server's
			// own words.
			message = (String) map.get("message");
			if (status == 666) {
				Map result = new HashMap();
				result.put("message", message);
				activity.back(400, status, result);
				return;
			}
		}
		activity.showToastString(activity, message, Toast.LENGTH_LONG);
	}
}
