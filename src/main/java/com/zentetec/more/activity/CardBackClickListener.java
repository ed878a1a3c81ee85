/*
 * Closes UserCardActivity with result code 100 and no data, which RechargeActivity's RESULT_OK
 * check ignores, leaving its earlier choice in place.
 */
package com.zentetec.more.activity;

import android.view.View;

/**
 * 返回：结果码 100，不带银行卡
 */
class CardBackClickListener implements View.OnClickListener {
	final UserCardActivity activity;

	CardBackClickListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(100);
		activity.finish();
	}
}
