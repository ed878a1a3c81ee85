/*
 * Adds two tappable TextView rows as header and footer, whose taps call refresh or loadMore, which
 * forward to the LoadMoreInfo listener. Each direction has its own busy flag and label, so the two
 * can be in progress at the same time. Each direction ignores further taps until its flag is
 * cleared.
 */
package com.zenretec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with a refresh row at its top and a "load more" row at its bottom. Tapping a row asks
 * the listener; it stays in its loading state until the matching complete method is called.
 */
public class MyListView extends ListView {

	public interface LoadMoreInfo {
		void onLoadMore();

		void onRefresh();
	}

	private final TextView headView;
	private final TextView footView;
	private LoadMoreInfo loadMoreInfo;
	private boolean refreshing;
	private boolean loadingMore;

	/**
	 * Only the XML constructor is given, so the view is created by inflating a layout.
	 */
	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headView = row(context, "点击刷新");
		footView = row(context, "加载更多");
		headView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				refresh();
			}
		});
		footView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadMore();
			}
		});
		// isSelectable false keeps both rows out of item selection, while their own click
		// listeners still fire. Adding them here, before any adapter is set, matches the order
		// older Android versions require.
		addHeaderView(headView, null, false);
		addFooterView(footView, null, false);
	}

	private static TextView row(Context context, String text) {
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(0, 24, 0, 24);
		return tv;
	}

	public void setOnLoadMoreInfo(LoadMoreInfo info) {
		this.loadMoreInfo = info;
	}

	/**
	 * GONE frees the footer's space; the header has no such switch.
	 */
	public void showFootView(boolean show) {
		footView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void refresh() {
		// With no listener set, a tap does nothing and the flag stays false.
		if (loadMoreInfo != null && !refreshing) {
			refreshing = true;
			headView.setText("正在刷新…");
			loadMoreInfo.onRefresh();
		}
	}

	public void loadMore() {
		if (loadMoreInfo != null && !loadingMore) {
			loadingMore = true;
			footView.setText("正在加载…");
			loadMoreInfo.onLoadMore();
		}
	}

	/**
	 * Clears the flag unconditionally, so calling it with no refresh pending only restores the
	 * label.
	 */
	public void onRefreshComplete() {
		refreshing = false;
		headView.setText("点击刷新");
	}

	public void onLoadMoreComplete() {
		loadingMore = false;
		footView.setText("加载更多");
	}
}
