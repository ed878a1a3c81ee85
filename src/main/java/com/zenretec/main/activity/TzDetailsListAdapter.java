/*
 * Reads the activity's items list directly on every call, so changes appear once the activity
 * notifies the adapter. Each row shows the investor name, the amount with a 元 suffix and the time.
 */
package com.zenretec.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretec.main.item.tzDetailItem;

/**
 * Rows of the activity's items (tzDetailItem): investor, amount and time. Null items show as
 * empty.
 */
class TzDetailsListAdapter extends BaseAdapter {
	final tzDetailsListActivity activity;

	TzDetailsListAdapter(tzDetailsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A list not yet created counts as zero rows, so the list can be attached before the first
		// reply.
		return activity.items == null ? 0 : activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates only when no recycled row is given; all three texts are set on every call,
			// so a reused row shows no old values.
			convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_item_tz_detail, parent, false);
		}
		tzDetailItem item = (tzDetailItem) getItem(position);
		((TextView) convertView.findViewById(R.id.tzpeo)).setText(item.name);
		((TextView) convertView.findViewById(R.id.money)).setText(item.money + "元");
		((TextView) convertView.findViewById(R.id.tztime)).setText(item.time);
		return convertView;
	}
}
