/*
 * Returns the card chosen in UserCardActivity to its caller as RESULT_OK with a "card" extra,
 * which RechargeActivity.onActivityResult reads. Without a selection the screen stays open.
 */
package com.zentetec.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * 确认：把选中的卡（extra "card"）带回，未选时提示
 */
class CardConfirmClickListener implements View.OnClickListener {
	final UserCardActivity activity;

	CardConfirmClickListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.selectedCard == null) {
			activity.showToastString(activity, "请选择银行卡", Toast.LENGTH_SHORT);
			return;
		}
		Intent intent = new Intent();
		// RechargeActivity reads this back with getParcelableExtra, so the card travels as a
		// Parcelable.
		intent.putExtra("card", activity.selectedCard);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
