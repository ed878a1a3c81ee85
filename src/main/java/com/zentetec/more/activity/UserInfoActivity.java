/*
 * Collects a name, an ID or business-licence number, a mobile number and an optional email for an
 * account opening started from ControllerHandler. It sends them, with the sid and sidsigninfo
 * extras, through a BaseThread tagged 600 whose reply goes to UserInfoHandler. onClick shows the
 * spinner before calling submitUserInfo, and each validation failure dismisses it and shows a
 * toast. The mobile and email values are also written back into params, and results from screens
 * started here are copied into this activity's result before it finishes.
 */
package com.zentetec.more.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.zentetec.more.R;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseHttpClient;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.ParamMap;
import com.zentetec.more.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息填写界面
 * 
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	/**
	 * 提交数据时显示的进度框
	 */
	ProgressDialog progressDialog;
	/**
	 * 传递的客户端的参数信息
	 */
	ParamMap params;
	/**
	 * 标题组件：返回，标题文字，提交
	 */
	private View[] titleViews;
	/**
	 * 平台名称
	 */
	private TextView platformNameView;
	/**
	 * 用户姓名——输入框
	 */
	private EditText nameEdit;
	/**
	 * 账号标签，显示身份证号或营业执照号
	 */
	private TextView idLabel;
	/**
	 * 用户身份证号输入框
	 */
	private EditText idNumberEdit;
	/**
	 * 用户手机号——输入框
	 */
	private EditText mobileEdit;
	/**
	 * 用户邮箱——输入框
	 */
	private EditText emailEdit;
	/**
	 * 确认开通按钮
	 */
	private Button submitButton;
	/**
	 * 选中状态Toggle，选中时邮箱输入框显示
	 */
	private ToggleButton toggleButton;
	/**
	 * 邮箱是否可见，默认为可见
	 */
	private int emailVisible = 1;
	/**
	 * 处理与服务器通信返回数据的处理器
	 */
	private Handler handler = new UserInfoHandler(this);

	/**
	 * 验证用户输入的信息并提交开户请求
	 */
	private void submitUserInfo() {
		// Checks run in field order and stop at the first failure, so each tap shows at most one
		// toast.
		String name = nameEdit.getText().toString();
		if (StringUtil.isEmpty(name)) {
			progressDialog.dismiss();
			Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
			return;
		}
		String idNumber = idNumberEdit.getText().toString();
		if (StringUtil.isEmpty(idNumber)) {
			progressDialog.dismiss();
			Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show();
			return;
		}
		String mobile = mobileEdit.getText().toString();
		if (!StringUtil.isMobile(mobile)) {
			progressDialog.dismiss();
			Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
			return;
		}
		String email = emailEdit.getText().toString();
		Map map = new HashMap();
		map.put("phone", "1");
		map.put("RealName", name);
		map.put("IdentificationNo", idNumber);
		map.put("Mobile", mobile);
		// With email on, the address must pass isEmail and issetemail is sent empty. With email
		// off, issetemail is 1 and no Email key is sent.
		if (emailVisible == 1) {
			if (!StringUtil.isEmail(email)) {
				progressDialog.dismiss();
				Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
				return;
			}
			map.put("issetemail", "");
			map.put("Email", email);
		} else {
			map.put("issetemail", "1");
		}
		// Written even when email is hidden, so params then receives whatever text the email field
		// holds, possibly empty.
		params.getMap().put("Mobile", mobile);
		params.getMap().put("Email", email);
		// These extras are put by the flag 7 branch of ControllerHandler; if they are absent, the
		// map gets null for both.
		String sid = this.getIntent().getStringExtra("sid");
		String sidsigninfo = this.getIntent().getStringExtra("sidsigninfo");
		map.put("sid", sid);
		map.put("sidsigninfo", sidsigninfo);
		BaseThread baseThread = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
		baseThread.setAction(Conts.getKaihuAction());
		// 600 tags this thread for UserInfoHandler and is distinct from the 1 to 5 operation
		// numbers that ControllerHandler checks.
		baseThread.setType(600);
		baseThread.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setResult(resultCode, data);
		finish();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// emailVisible mirrors the toggle so that submitUserInfo can decide whether an email is
		// required.
		if (isChecked) {
			emailEdit.setVisibility(View.VISIBLE);
			emailVisible = 1;
		} else {
			emailEdit.setVisibility(View.GONE);
			emailVisible = 0;
		}
	}

	@Override
	public void onClick(View v) {
		// The ids are those set in onCreate: 1 is the title back view, 2 the title submit view and
		// 5 the submit button. Both submit ids take the same path.
		switch (v.getId()) {
		case 1:
			Map map = new HashMap();
			map.put("message", "操作中途中断，注册失败");
			// Leaving here reports request code 100 with a registration-failed message.
			showBackDialog(100, this, 100, map);
			break;
		case 2:
			progressDialog.show();
			submitUserInfo();
			break;
		case 5:
			progressDialog.show();
			submitUserInfo();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userinfo);
		params = (ParamMap) getIntent().getSerializableExtra("params");
		progressDialog = new ProgressDialog(this);
		// Cancelable, unlike the controller's spinner, so the user can dismiss it during a
		// request.
		progressDialog.setCancelable(true);
		titleViews = initTitle(findViewById(R.id.userinfo_title), "我的信息", null);
		platformNameView = (TextView) findViewById(R.id.platform_name);
		nameEdit = (EditText) findViewById(R.id.user_name_edit);
		idNumberEdit = (EditText) findViewById(R.id.user_idcar_edit);
		mobileEdit = (EditText) findViewById(R.id.user_mobile_edit);
		emailEdit = (EditText) findViewById(R.id.user_email_edit);
		submitButton = (Button) findViewById(R.id.submit);
		idLabel = (TextView) findViewById(R.id.user_idcar_text);
		toggleButton = (ToggleButton) findViewById(R.id.toggle_btn);
		// params must be non-null here because its map is read directly. An empty AccountType
		// selects the ID-card label, and any other value selects the business-licence label.
		String platformName = (String) params.getMap().get("LoanPlatformAccount");
		if (StringUtil.isEmpty((String) params.getMap().get("AccountType"))) {
			idLabel.setText("身份证号:");
			idNumberEdit.setHint("请输入身份证号码");
		} else {
			idLabel.setText("营业执照:");
			idNumberEdit.setHint("请输入营业执照号");
		}
		platformNameView.setText(platformName);
		// Overwriting the layout ids gives onClick small fixed numbers to switch on. After this,
		// looking these views up by their layout ids no longer finds them.
		titleViews[0].setId(1);
		titleViews[2].setId(2);
		submitButton.setId(5);
		titleViews[0].setOnClickListener(this);
		titleViews[2].setOnClickListener(this);
		submitButton.setOnClickListener(this);
		toggleButton.setOnCheckedChangeListener(this);
	}
}
