package com.zenretec.menu;

import android.widget.ImageView;

import com.zenretec.main.api.BaseFragment;

import org.json.JSONObject;

/**
 * 我的账户: the account tab. (shell)
 */
public class UserInfoFragment extends BaseFragment {
	ImageView avatarImageView;

	void updateUserInfo(JSONObject obj) throws Exception {
	}

	void decoidTheUesrCardInfo(JSONObject obj) throws Exception {
	}
}
