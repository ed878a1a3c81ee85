/*
 * Maps a bottom-tab index to a newly created fragment on every call. Indexes 2 to 5 have their own
 * fragment, and every other value, 1 included, falls back to IndexFragment.
 */
package com.zenretec.menu.tab;

import android.support.v4.app.Fragment;

import com.zenretec.menu.HomeFragment;
import com.zenretec.menu.IndexFragment;
import com.zenretec.menu.SettingFragment;
import com.zenretec.menu.UserInfoFragment;

/**
 * The fragment of each bottom tab: 1 home, 2 invest, 3 loan, 4 account, 5 more.
 */
public class FragmentFactory {

	public static Fragment getInstanceByIndex(int index) {
		switch (index) {
		case 2:
			return new HomeFragment();
		case 3:
			return new com.zenretec.menu.LendMoneyFragment();
		case 4:
			return new UserInfoFragment();
		case 5:
			return new SettingFragment();
		default:
			return new IndexFragment();
		}
	}
}
