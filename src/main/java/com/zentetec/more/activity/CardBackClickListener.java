package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * (shell)
 */
class CardBackClickListener implements View.OnClickListener {
	final UserCardActivity activity;

	CardBackClickListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
