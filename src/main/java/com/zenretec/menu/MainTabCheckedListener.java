/*
 * Maps the checked bottom button to a tab index from 1 to 5 and replaces the content frame with
 * FragmentFactory's fragment for that index. tabIndex and the title are updated before the login
 * check, even when no fragment follows.
 */
package com.zenretec.menu;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.zenretec.main.util.Default;
import com.zenretec.menu.tab.FragmentFactory;

/**
 * Swaps the tab shown when the bottom radio group changes and sets the title. The loan and
 * account tabs without a login only open the login screen (updateTitle); MainTabActivity shows
 * them when it returns 101. A pending changeHomeFragment opens the invest tab at its list.
 */
class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MainTabActivity mainTabActivity;

	MainTabCheckedListener(MainTabActivity mainTabActivity) {
		this.mainTabActivity = mainTabActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int index;
		switch (checkedId) {
		case R.id.rb_home:
			index = 1;
			break;
		case R.id.rb_investing:
			index = 2;
			break;
		case R.id.rb_loan:
			index = 3;
			break;
		case R.id.rb_myaccount:
			index = 4;
			break;
		case R.id.rb_more:
			index = 5;
			break;
		default:
			// An unknown id leaves the tab index, title and content unchanged.
			return;
		}
		mainTabActivity.tabIndex = index;
		mainTabActivity.updateTitle(index);
		if ((index == 3 || index == 4) && Default.userId == 0) {
			return;
		}
		Fragment newContent = FragmentFactory.getInstanceByIndex(index);
		// The flag is copied into the invest fragment before the transaction runs, so its
		// onCreateView checks the matching button. Clearing pendingHomeSwitch means the flag is
		// applied only once.
		if (index == 2 && mainTabActivity.pendingHomeSwitch) {
			((HomeFragment) newContent).switch_flag = mainTabActivity.homeFragmentIndex;
			mainTabActivity.pendingHomeSwitch = false;
		}
		mainTabActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, newContent).commit();
	}
}
