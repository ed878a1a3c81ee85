/*
 * Connects the news list's pull and footer gestures to NewsListActivity.loadData, using the last
 * loaded page and totalPage.
 */
package com.zenretec.main.activity;

import com.zenretec.view.MyListView;

/**
 * Refresh loads page 1 again; load more asks for the next page while there is one.
 */
class NewsLoadMoreListener implements MyListView.LoadMoreInfo {
	final NewsListActivity activity;

	NewsLoadMoreListener(NewsListActivity a) {
		this.activity = a;
	}

	@Override
	public void onLoadMore() {
		if (activity.page < activity.totalPage) {
			activity.loadData(activity.page + 1);
		} else {
			// With no page left it only ends the loading state and sends no request.
			activity.listView.onLoadMoreComplete();
		}
	}

	@Override
	public void onRefresh() {
		activity.loadData(1);
	}
}
