/*
 * Fills a single-choice list with cards, labelling each row by the item's toString and ticking the
 * row whose position equals selectedIndex. setCardList and setSelectedIndex only replace fields
 * and don't notify the list, so callers must call notifyDataSetChanged for it to redraw.
 */
package com.zentetec.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * 银行卡列表的适配器，选中的卡打勾
 */
public class CardAdapter extends BaseAdapter {
	private List cards;
	private LayoutInflater inflater;
	/**
	 * -1 matches no position, so no row is ticked until a selection is set.
	 */
	private int selectedIndex = -1;

	public CardAdapter(List cards, Context context) {
		this.cards = cards;
		this.inflater = LayoutInflater.from(context);
	}

	public void setCardList(List cards) {
		this.cards = cards;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list view asks for no items.
		return cards == null ? 0 : cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because every row is inflated from the single-choice layout, whose root
		// is a CheckedTextView; recycled rows only get new text and check state.
		CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false));
		view.setText(String.valueOf(cards.get(position)));
		view.setChecked(position == selectedIndex);
		return view;
	}
}
