/*
 * Validates the password-change form locally and posts the old and new passwords to
 * /App/Mcenter/modifypwd; ModifyPwdResponseHandler takes the reply. The back button and the submit
 * button share one click listener.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;

/**
 * 修改登录密码: the old password, the new one twice. Empty fields and a mismatch are refused here;
 * the server checks the old password.
 */
public class ModifyUserPWDActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modiy_user_pwd);
		findViewById(R.id.actionbar_back).setOnClickListener(this);
		findViewById(R.id.modify_submit).setOnClickListener(this);
	}

	/**
	 * Reads an EditText's text untrimmed, so spaces count as input.
	 */
	private String text(int id) {
		return ((EditText) findViewById(id)).getText().toString();
	}

	@Override
	public void onClick(View v) {
		// Any registered view other than submit is the back button, which closes the screen.
		if (v.getId() != R.id.modify_submit) {
			finish();
			return;
		}
		String oldPwd = text(R.id.old_pwd);
		String newPwd = text(R.id.new_pwd);
		// Checks run in order and stop at the first failure, so only one message shows; the repeat
		// field is compared exactly, without trimming.
		if (oldPwd.length() == 0) {
			showCustomToast(R.string.account_input_old_pwd);
		} else if (newPwd.length() == 0) {
			showCustomToast(R.string.account_input_new_pwd);
		} else if (!newPwd.equals(text(R.id.new_pwd_again))) {
			showCustomToast(R.string.str_input_pwd_no_sure);
		} else {
			JsonBuilder builder = new JsonBuilder();
			builder.put("old_password", oldPwd);
			builder.put("new_password", newPwd);
			BaseHttpClient.post(getBaseContext(), "/App/Mcenter/modifypwd", builder, new ModifyPwdResponseHandler(this));
		}
	}
}
