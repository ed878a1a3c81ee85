/*
 * Turns a checked button into a list flag for switchList: fixed gives 1, transfer gives 3 and car
 * gives 0, while other ids change nothing. Each switch clears the list and reloads page 1.
 */
package com.zenretec.menu;

import android.widget.RadioGroup;

/**
 * The buttons at the top of the invest tab: each shows its list.
 */
class HomeSwitchListener implements RadioGroup.OnCheckedChangeListener {
	final HomeFragment homeFragment;

	HomeSwitchListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.home_switch_fixed) {
			homeFragment.switchList(1);
		} else if (checkedId == R.id.home_switch_transfer) {
			homeFragment.switchList(3);
		} else if (checkedId == R.id.home_switch_car) {
			homeFragment.switchList(0);
		}
	}
}
