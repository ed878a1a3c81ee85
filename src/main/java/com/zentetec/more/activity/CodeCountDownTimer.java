package com.zentetec.more.activity;

import android.os.CountDownTimer;

/**
 * (shell)
 */
class CodeCountDownTimer extends CountDownTimer {
	final RegisterActivity activity;
	final int type;

	CodeCountDownTimer(RegisterActivity activity, long millisInFuture, long interval, int type) {
		super(millisInFuture, interval);
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
	}
}
