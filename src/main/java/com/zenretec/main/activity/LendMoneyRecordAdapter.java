/*
 * Adapts the activity's items list to rows, reading it live on every call, so rows follow the list
 * as of the last notifyDataSetChanged. Each row shows name, state, amount, rate with term, and
 * time from the JSON item.
 */
package com.zenretec.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Rows of the loan records, from the activity's items.
 */
class LendMoneyRecordAdapter extends BaseAdapter {
	final LendMoneyRecordActivity activity;

	LendMoneyRecordAdapter(LendMoneyRecordActivity a) {
		this.activity = a;
	}

	public int getCount() {
		return activity.items.size();
	}

	public Object getItem(int position) {
		return activity.items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			// Inflates only when no recycled row is passed in; a recycled row is refilled in full
			// below, so no stale text remains.
			view = activity.inflater.inflate(R.layout.tz_myborrow_item, parent, false);
		}
		// optString gives an empty string for a missing field, so a row with gaps still renders,
		// e.g. "借款金额：元".
		JSONObject item = activity.items.get(position);
		((TextView) view.findViewById(R.id.borrow_name)).setText(item.optString("name"));
		((TextView) view.findViewById(R.id.borrow_state)).setText(item.optString("state"));
		((TextView) view.findViewById(R.id.borrow_money)).setText("借款金额：" + item.optString("money") + "元");
		((TextView) view.findViewById(R.id.borrow_rate)).setText("年利率：" + item.optString("rate") + "%  期限："
				+ item.optString("term"));
		((TextView) view.findViewById(R.id.borrow_time)).setText(item.optString("time"));
		return view;
	}
}
