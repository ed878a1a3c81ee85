package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * (shell)
 */
class CardItemClickListener implements AdapterView.OnItemClickListener {
	final UserCardActivity activity;

	CardItemClickListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
