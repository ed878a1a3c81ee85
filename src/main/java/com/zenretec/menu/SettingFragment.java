/*
 * Builds the settings tab. Six rows share one SettingClickListener, and the location switch's
 * state lives in the private preferences file "lmq" under "dw". The tab's location TextView is
 * handed to LocationApplication so the application writes located places into it. The location
 * client is started at once when the switch was saved as on. Logout posts to the server, and the
 * version check is delegated to MainTabActivity.
 */
package com.zenretec.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.api.LocationApplication;

/**
 * 更多: the settings tab. Its rows are handled by SettingClickListener, the location switch "dw"
 * by SettingCheckedListener.
 */
public class SettingFragment extends BaseFragment {
	/**
	 * Package-visible so the listeners can use it; it is opened in onCreateView, so it is null
	 * before the view exists.
	 */
	SharedPreferences preferences;
	private TextView locationText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_more, container, false);
		preferences = getActivity().getSharedPreferences("lmq", Context.MODE_PRIVATE);
		SettingClickListener clickListener = new SettingClickListener(this);
		int[] rows = { R.id.setting_about, R.id.setting_notice, R.id.setting_fb, R.id.setting_msg, R.id.setting_version, R.id.logout };
		for (int id : rows) {
			view.findViewById(id).setOnClickListener(clickListener);
		}
		locationText = (TextView) view.findViewById(R.id.location_text);
		((LocationApplication) getActivity().getApplication()).resultTextView = locationText;
		CompoundButton dwChecked = (CompoundButton) view.findViewById(R.id.dw_checked);
		// Defaults to off when "dw" has never been written.
		dwChecked.setChecked(preferences.getBoolean("dw", false));
		// Attached after setChecked, so restoring the saved state does not fire the listener; the
		// start for a saved "on" is done explicitly below.
		dwChecked.setOnCheckedChangeListener(new SettingCheckedListener(this));
		if (dwChecked.isChecked()) {
			getLocation();
		}
		return view;
	}

	/** Starts the location client; the application shows the place it reports in locationText. */
	void getLocation() {
		LocationApplication application = (LocationApplication) getActivity().getApplication();
		application.resultTextView = locationText;
		application.locationClient.start();
	}

	/** Asks, then logs out on the server; MainTabExitHandler forgets the user. */
	void showDialog() {
		new AlertDialog.Builder(getActivity()).setMessage(R.string.more_logout_confirm)
				.setPositiveButton(R.string.more_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The post has no body, and the cast requires the host activity to be
						// MainTabActivity.
						BaseHttpClient.post(getActivity(), "/App/Mobilecommon/mactlogout", null, new MainTabExitHandler((MainTabActivity) getActivity()));
					}
				}).setNegativeButton(R.string.more_cancel, null).show();
	}

	/**
	 * Same cast requirement; the request and its reply are handled inside MainTabActivity.
	 */
	void checkNewVersion() {
		((MainTabActivity) getActivity()).checkNewVersion();
	}
}
