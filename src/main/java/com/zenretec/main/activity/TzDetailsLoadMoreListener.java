/*
 * Maps the list's gestures to tzDetailsListActivity.loadData, adjusting the shared page counter
 * first; the append flag selects adding rows or replacing them.
 */
package com.zenretec.main.activity;

import com.zenretec.view.MyListView;

/**
 * Load more asks for page+1 while pages remain; refresh reloads page 1.
 */
class TzDetailsLoadMoreListener implements MyListView.LoadMoreInfo {
	final tzDetailsListActivity activity;

	TzDetailsLoadMoreListener(tzDetailsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		if (activity.page < activity.totalPage) {
			activity.page++;
			activity.loadData(true);
		} else {
			// Sends no request when no pages remain; message 1 just ends the loading state.
			activity.handler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onRefresh() {
		activity.page = 1;
		activity.loadData(false);
	}
}
