package com.zenretec.menu;

import android.content.SharedPreferences;

import com.zenretec.main.api.BaseFragment;

/**
 * 更多: the settings tab. (shell)
 */
public class SettingFragment extends BaseFragment {
	SharedPreferences preferences;

	void getLocation() {
	}

	void showDialog() {
	}

	void checkNewVersion() {
	}
}
