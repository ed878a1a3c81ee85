/*
 * Reacts only to message 1: it toasts that there are no more items and ends the list's load-more
 * state. Other messages are ignored.
 */
package com.zenretec.menu;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 from HomeLoadMoreListener: the last page is already shown.
 */
class HomeNoMoreHandler extends Handler {
	final HomeFragment homeFragment;

	HomeNoMoreHandler(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			homeFragment.showCustomToast(R.string.invest_no_more);
			homeFragment.refreshListView.onLoadMoreComplete();
		}
	}
}
