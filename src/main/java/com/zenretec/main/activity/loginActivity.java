/*
 * Collects a name and password and posts them to the login endpoint, where LoginResultHandler
 * takes the reply. The click handler routes the three buttons: back closes the screen, and login
 * checks the fields and sends them. Register opens registerActivity on top of this screen, so
 * leaving registration comes back here.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;

/**
 * Log in screen: posts the name and password; on success the user is recorded in Default and
 * the screen closes with result 101 (LoginResultHandler). Links to registration.
 */
public class loginActivity extends BaseActivity implements View.OnClickListener {
	/** The result the callers of startActivityForResult wait for after a successful login. */
	public static final int RESULT_LOGGED_IN = 101;

	private EditText nameEdit, passwordEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		((TextView) findViewById(R.id.title_id_textview)).setText(R.string.login_title);
		nameEdit = (EditText) findViewById(R.id.editname);
		passwordEdit = (EditText) findViewById(R.id.editpassw);
		findViewById(R.id.return_button).setOnClickListener(this);
		findViewById(R.id.login).setOnClickListener(this);
		findViewById(R.id.register).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_button:
			finish();
			break;
		case R.id.login:
			doHttp();
			break;
		case R.id.register:
			startActivity(new Intent(this, registerActivity.class));
			break;
		default:
			break;
		}
	}

	/**
	 * Sends name and password; an empty field is refused with a toast and nothing is sent.
	 */
	void doHttp() {
		// Only the name is trimmed, so "  bob " is sent as "bob". The password goes exactly as
		// typed, spaces included, and a password of only spaces passes the empty check.
		String name = nameEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		// The name is checked first, so with both fields empty only the name toast appears.
		if ("".equals(name)) {
			showCustomToast(R.string.str_please_input_username);
			return;
		}
		if ("".equals(password)) {
			showCustomToast(R.string.str_input_pwd);
			return;
		}
		JsonBuilder builder = new JsonBuilder();
		builder.put("name", name);
		builder.put("password", password);
		BaseHttpClient.post(getBaseContext(), "/App/Mobilecommon/mactlogin", builder, new LoginResultHandler(this));
	}
}
