/*
 * Records the tapped position and card on UserCardActivity for the confirm listener to read, and
 * has the adapter redraw with the new highlight.
 */
package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zentetec.more.bean.Card;

/**
 * 点击银行卡：记下选中的卡并在列表中标出
 */
class CardItemClickListener implements AdapterView.OnItemClickListener {
	final UserCardActivity activity;

	CardItemClickListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedIndex = position;
		// cards is a raw list, hence the cast; position indexes it directly.
		activity.selectedCard = (Card) activity.cards.get(position);
		activity.adapter.setSelectedIndex(position);
		activity.adapter.notifyDataSetChanged();
	}
}
