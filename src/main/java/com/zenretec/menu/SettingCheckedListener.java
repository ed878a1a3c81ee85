/*
 * Stores the dw switch state in the settings fragment's preferences and starts or stops location
 * to match. Turning it on saves true and asks the fragment for a location. Turning it off saves
 * false, stops the application's locationClient and shows 未定位 in its resultTextView.
 */
package com.zenretec.menu;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.zenretec.main.api.LocationApplication;

class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingFragment settingFragment;

    SettingCheckedListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.dw_checked:
                if (isChecked) {
                    SharedPreferences.Editor editor = settingFragment.preferences.edit();
                    editor.putBoolean("dw", true);
                    // commit writes synchronously, so the stored true is in place before
                    // getLocation runs.
                    editor.commit();
                    settingFragment.getLocation();
                } else {
                    // Off branch: the flag is saved first. Then the host application, which must
                    // be a LocationApplication for the casts below, stops its location client and
                    // resets the shown result text.
                    SharedPreferences.Editor editor = settingFragment.preferences.edit();
                    editor.putBoolean("dw", false);
                    editor.commit();
                    ((LocationApplication) settingFragment.getActivity().getApplication()).locationClient.stop();
                    ((LocationApplication) settingFragment.getActivity().getApplication()).resultTextView.setText("未定位");
                }
                break;
        }
    }

}
