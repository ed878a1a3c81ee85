/*
 * Opens itemInfo3_1Activity for IndexFragment's current item, passing its id as a long and its
 * type as an int. Clicks before the item has loaded do nothing, since item is still null.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.view.View;

import com.zenretec.main.activity.itemInfo3_1Activity;

/**
 * Opens the detail of the recommended item shown on the home tab.
 */
class DetailClickListener implements View.OnClickListener {
	final IndexFragment indexFragment;

	DetailClickListener(IndexFragment indexFragment) {
		this.indexFragment = indexFragment;
	}

	@Override
	public void onClick(View v) {
		if (indexFragment.item == null) {
			return;
		}
		Intent intent = new Intent(indexFragment.getActivity(), itemInfo3_1Activity.class);
		intent.putExtra("id", indexFragment.item.getId());
		intent.putExtra("type", indexFragment.item.getType());
		indexFragment.startActivity(intent);
	}
}
