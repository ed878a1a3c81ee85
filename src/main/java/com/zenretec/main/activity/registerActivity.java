/*
 * Registration screen that checks name, password, confirmation, email and the agreement flag in
 * getInfo, then posts them to the register endpoint. onCreate binds the fields and makes this
 * activity the click listener for the return, register, agree and details controls. A register tap
 * stores getInfo's result in info and calls doHttp only when it is not null, so doHttp relies on
 * info already being filled. The reply is passed to a RegisterResultHandler, and the agree button
 * toggles the flag that getInfo checks last.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.SystemApi;

public class registerActivity extends BaseActivity implements View.OnClickListener {
	Handler handler = new RegisterMessageHandler(this);
	private EditText	nameEdit,passwordEdit,emailEdit,recommendEdit,confirmPasswordEdit;
	private Button agreeButton;
	/**
	 * Starts true, so a user who never taps the agree button passes the agreement check.
	 */
	private boolean agreed = true;
	/**
	 * Holds name, password and email in that order, as returned by getInfo; doHttp reads indexes 0
	 * to 2.
	 */
	String info[];
	
	public void doHttp(){
		JsonBuilder builder = new JsonBuilder();
		builder.put("name", info[0]);
		builder.put("password", info[1]);
		builder.put("email", info[2]);
		// The recommender field is read directly and sent as typed, even when empty, with no
		// validation.
		builder.put("register_rec", recommendEdit.getText().toString());
		String url = "/App/Mobilecommon/regaction";
		BaseHttpClient.post(this.getBaseContext(),url, builder, new RegisterResultHandler(this));
	}
	/**
	 * Returns null after toasting only the first failed check, in the order name, password, email,
	 * confirmation, agreement; for example a 3-character name with an empty password shows just
	 * the name message.
	 */
	public String[] getInfo() {
		String name = nameEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		String confirmPassword = confirmPasswordEdit.getText().toString();
		String email = emailEdit.getText().toString();

		if ("".equals(name)) {
			showCustomToast(R.string.str_please_input_username);
			return null;
		} else {
			// Names shorter than 4 characters are rejected: "abc" fails and "abcd" passes. There
			// is no upper limit.
			if (name.length() < 4) {
				showCustomToast(R.string.name_must_four);
				return null;
			}
		}

		if ("".equals(password)) {
			showCustomToast(R.string.str_input_pwd);
			return null;
		} else {
			// Passwords must be 6 to 16 characters inclusive: 5 fails, 6 and 16 pass, 17 fails.
			if (password.length() < 6) {
				showCustomToast(R.string.str_input_pwd_six);
				return null;
			} else {
				if(password.length()>16){
					showCustomToast(R.string.str_pwd_four_num2);
					return null;
				}
			}
		}

		if ("".equals(email)) {
			showCustomToast(R.string.str_input_email);
			return null;
		} else {
			// A quick "@" test runs before SystemApi.isEmail. Both failures show the same
			// message.
			if (email.indexOf("@") < 0) {
				showCustomToast(R.string.str_input_email_error);
				return null;
			}
			
			if(!SystemApi.isEmail(email)){
				showCustomToast(R.string.str_input_email_error);
				return null;
			}
		}

		// The confirmation is compared only after the email checks pass, so an empty confirmation
		// is reported as a mismatch.
		if (!password.equals(confirmPassword)) {
			showCustomToast(R.string.str_input_pwd_no_sure);
			return null;
		}

		if(!this.agreed){
			showCustomToast("同意注册协议才可以注册");
			return null;
		}
		
		return new String[] { name, password, email };
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_button:
			finish();
			break;
		case R.id.register_buttom_button:
			info = getInfo();
			if (info != null) {
				doHttp();
			}
			;break;
		case R.id.remember_button:
			// Each tap flips the flag and swaps the button background to match the new state.
			if(agreed){
				agreed= false;
				agreeButton.setBackgroundResource(R.drawable.un_select_agreed);
			}else{
				agreed= true;
				agreeButton.setBackgroundResource(R.drawable.select_agreed);
			}
			;break;
		case R.id.show_details:
			startActivity(new Intent(this,ShowRegisterContextActivity.class));
			;break;
		default:
			;break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);

		findViewById(R.id.register_buttom_button).setOnClickListener(this);
		findViewById(R.id.return_button).setOnClickListener(this);
		findViewById(R.id.show_details).setOnClickListener(this);
		agreeButton = (Button)findViewById(R.id.remember_button);
		;agreeButton.setOnClickListener(this);
		((TextView) findViewById(R.id.title_id_textview))
				.setText(R.string.account_register);
		nameEdit = (EditText) findViewById(R.id.usernamesignin);
		passwordEdit = (EditText) findViewById(R.id.passwordsignin);
		confirmPasswordEdit = (EditText) findViewById(R.id.confirm_passwordsignin);
		emailEdit = (EditText) findViewById(R.id.email_addresssignin);
		recommendEdit = (EditText) findViewById(R.id.usernamerecommend);
	}
}
