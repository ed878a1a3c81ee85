package com.zentetec.more.activity;

import android.os.Handler;

/**
 * (shell)
 */
class WithdrawDepositHandler extends Handler {
	final WithdrawDepositActivity activity;

	WithdrawDepositHandler(WithdrawDepositActivity activity) {
		this.activity = activity;
	}
}
