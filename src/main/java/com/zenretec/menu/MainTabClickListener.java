/*
 * Handles both buttons of MainTabActivity's version dialog. Either button closes it, and only OK
 * passes the dialog's current address to downloadNewVersionApp.
 */
package com.zenretec.menu;

import android.view.View;

/**
 * The new-version dialog's buttons: confirm downloads the new version.
 */
class MainTabClickListener implements View.OnClickListener {
	final MainTabActivity mainTabActivity;

	MainTabClickListener(MainTabActivity mainTabActivity) {
		this.mainTabActivity = mainTabActivity;
	}

	@Override
	public void onClick(View v) {
		mainTabActivity.versionDialog.dismiss();
		if (v.getId() == R.id.dialog_ok) {
			mainTabActivity.downloadNewVersionApp(mainTabActivity.versionDialog.getUrl());
		}
	}
}
