/*
 * Gives each code type its own timer. RegisterHandler starts it after a code is sent, and calls
 * onFinish directly when sending fails. onFinish re-enables the button and sets the state to -1 at
 * once, with no countdown.
 */
package com.zentetec.more.activity;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 验证码发送后的倒计时：按钮上显示剩余秒数，结束后可再次发送。type 1 短信，2 邮箱
 */
class CodeCountDownTimer extends CountDownTimer {
	final RegisterActivity activity;
	final int type;

	CodeCountDownTimer(RegisterActivity activity, long millisInFuture, long interval, int type) {
		super(millisInFuture, interval);
		this.activity = activity;
		this.type = type;
	}

	private Button button() {
		return type == 1 ? activity.sendSmsCodeButton : activity.sendEmailCodeButton;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button().setEnabled(false);
		// Rounds up so the label never shows 0 while time remains: 59001 ms gives 60, and 1 ms
		// gives 1.
		button().setText((millisUntilFinished + 999) / 1000 + "秒后重新发送");
	}

	@Override
	public void onFinish() {
		button().setEnabled(true);
		button().setText(type == 1 ? "发送短信验证码" : "发送邮箱验证码");
		if (type == 1) {
			activity.smsCodeState = -1;
		} else {
			activity.emailCodeState = -1;
		}
	}
}
