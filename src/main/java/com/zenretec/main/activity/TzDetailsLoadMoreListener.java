package com.zenretec.main.activity;

import com.zenretec.view.MyListView;

/**
 * (shell)
 */
class TzDetailsLoadMoreListener implements MyListView.LoadMoreInfo {
	final tzDetailsListActivity activity;

	TzDetailsLoadMoreListener(tzDetailsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
	}
}
