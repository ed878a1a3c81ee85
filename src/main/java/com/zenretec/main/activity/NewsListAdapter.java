/*
 * Lists news entries from the shared static Data.NewsList, filling each row's title and date from
 * a newsItem through the activity's inflater.
 */
package com.zenretec.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretec.main.item.newsItem;
import com.zenretec.main.util.Data;

class NewsListAdapter extends BaseAdapter {
    final NewsListActivity activity;
	
	NewsListAdapter(NewsListActivity a){
		this.activity = a;
	}
	public int getCount() {
		// A null list counts as empty, so getView is not asked for rows before the list exists.
		return Data.NewsList==null?0:Data.NewsList.size();
	}
	public Object getItem(int position) {
		// Returns the position itself, not the newsItem at that position.
		return position;
	}
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		// Recycled rows are reused; only a missing row is inflated.
		if (view == null) {
			view = activity.inflater.inflate(R.layout.new_list_item, null);
		}
		TextView titleText = (TextView) view.findViewById(R.id.ssyw_last_item_text);
		TextView dateText = (TextView) view.findViewById(R.id.date);
		newsItem item = (newsItem) Data.NewsList.get(position);
		titleText.setText(item.getName());
		dateText.setText(item.getTime());
		return view;
	}
}
