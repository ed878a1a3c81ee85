package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * (shell)
 */
class CardConfirmClickListener implements View.OnClickListener {
	final UserCardActivity activity;

	CardConfirmClickListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
