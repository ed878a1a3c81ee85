package com.zenretec.menu;

import android.widget.RadioGroup;

/**
 * Swaps the tab shown when the bottom radio group changes. (shell)
 */
class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MainTabActivity mainTabActivity;

	MainTabCheckedListener(MainTabActivity mainTabActivity) {
		this.mainTabActivity = mainTabActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}
}
