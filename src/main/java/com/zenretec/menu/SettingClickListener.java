/*
 * Routes taps on the settings screen by view id. setting_about, setting_msg and setting_notice
 * open their activities. logout asks the fragment for its dialog, and setting_version calls
 * checkNewVersion. setting_fb opens feedback only for a logged-in user. Ids not listed are
 * ignored.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.view.View;

import com.zenretec.main.activity.AboutUsNewActivity;
import com.zenretec.main.activity.FeedbackActivity;
import com.zenretec.main.activity.NewsListActivity;
import com.zenretec.main.activity.NoticeActivity;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.util.Default;

class SettingClickListener implements View.OnClickListener {
    final SettingFragment settingFragment;

    SettingClickListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_about:// 关于我们
                settingFragment.getActivity().startActivity(new Intent(settingFragment.getActivity(), AboutUsNewActivity.class));
                break;
            case R.id.logout:// logout
                settingFragment.showDialog();
                break;
            case R.id.setting_version:// 版本更新
                settingFragment.checkNewVersion();
                break;
            case R.id.setting_msg:// 消息中心
                settingFragment.getActivity().startActivity(new Intent(settingFragment.getActivity(), NewsListActivity.class));
                break;
            case R.id.setting_notice:// 购买之前须知
                settingFragment.getActivity().startActivity(new Intent(settingFragment.getActivity(), NoticeActivity.class));
                break;
            case R.id.setting_fb:// 反馈
                // A userId of 0 means no user is signed in, so the login screen opens instead of
                // feedback. The login is started with startActivity and no result is awaited, so
                // feedback does not open by itself after logging in.
                if (Default.userId != 0) {
                    settingFragment.getActivity().startActivity(new Intent(settingFragment.getActivity(), FeedbackActivity.class));

                } else {
                    settingFragment.getActivity().startActivity(new Intent(settingFragment.getActivity(), loginActivity.class));
                }
                break;
        }
    }

}
