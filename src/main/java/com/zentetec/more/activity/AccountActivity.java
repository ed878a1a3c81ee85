/*
 * Works as a template: subclasses override requestCode, okStatus, title, labels, action, parse and
 * fill, while this class builds the screen from the User extra and runs the submit. submit builds
 * the post map and lets fill add fields or veto. It then marks the request busy and starts a
 * BaseThread, whose result comes back through AccountHandler. Back goes through showBackDialog
 * with the subclass's request code, 102 and a stop message.
 */
package com.zentetec.more.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.R;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseHttpClient;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.JsonUtil;
import com.zentetec.more.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 借贷（类型 4）：显示服务器返回的用户金额，输入支付密码确认后提交，结果带回调用者。
 * 授权、充值与绑定界面在此基础上改变标题、地址与字段
 */
public class AccountActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Shown by submit and dismissed by AccountHandler, which reaches it through package access.
	 */
	ProgressDialog progressDialog;
	/**
	 * 上个窗口传递的用户信息
	 */
	User user;
	/**
	 * 1 为可以提交，请求进行中为 -1
	 */
	int canSubmit = 1;
	private View[] titleViews;
	private EditText payPasswordEdit;
	/**
	 * Created with the activity, so it is bound to the main thread's looper and its messages run
	 * there.
	 */
	private Handler handler = new AccountHandler(this);

	/**
	 * 返回调用者的结果码
	 */
	int requestCode() {
		return 500;
	}

	/**
	 * 服务器表示成功的状态
	 */
	int okStatus() {
		return 888;
	}

	String title() {
		return "云汇通借贷";
	}

	String amountLabel() {
		return "借贷金额:";
	}

	String passwordLabel() {
		return "支付密码:";
	}

	String action() {
		return Conts.getLoanAction();
	}

	/**
	 * 解析确认结果，含 status 与 message
	 */
	Map parse(String body) {
		return JsonUtil.parseLoan(body);
	}

	/**
	 * 补充提交的参数，不合格时提示并返回 false
	 */
	boolean fill(Map map) {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);
		// The caller must pass a User under "user"; without it the next lines fail with
		// NullPointerException.
		user = (User) getIntent().getSerializableExtra("user");
		// The returned views are used by index: 0 acts as back, and 2 submits.
		titleViews = initTitle(findViewById(R.id.account_title), title(), null);
		((TextView) findViewById(R.id.platform_name)).setText(user.getPlatformAccount());
		row(R.id.account_user, "开户名:", user.getRealname());
		row(R.id.account_balance, "账户余额:", user.getBalance());
		row(R.id.account_amount, amountLabel(), user.getAmount());
		row(R.id.account_fee, "手续费:", user.getFee());
		row(R.id.account_sum, "合计扣除:", user.getSumAmount());
		// Passed null, so the row keeps its layout visibility; the value view is cast to EditText,
		// so the layout must use one there.
		payPasswordEdit = (EditText) row(R.id.pay_psd_layout, passwordLabel(), null);
		payPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		titleViews[0].setOnClickListener(this);
		titleViews[2].setOnClickListener(this);
		findViewById(R.id.submit).setOnClickListener(this);
	}

	/**
	 * 设置一行的标签和值（值为 null 时不改），值为空的行隐藏；返回值组件
	 */
	TextView row(int id, String label, String value) {
		View row = findViewById(id);
		((TextView) row.findViewById(R.id.name)).setText(label);
		TextView text = (TextView) row.findViewById(R.id.name_text);
		if (value != null) {
			text.setText(value);
			// An empty string hides the row, while null leaves both text and visibility as the
			// layout has them.
			row.setVisibility(StringUtil.isEmpty(value) ? View.GONE : View.VISIBLE);
		}
		return text;
	}

	@Override
	public void onClick(View v) {
		if (v == titleViews[0]) {
			onBackPressed();
		} else if (canSubmit == 1) {
			submit();
		}
	}

	@Override
	public void onBackPressed() {
		Map map = new HashMap();
		map.put("message", "操作中途停止");
		showBackDialog(requestCode(), this, 102, map);
	}

	private void submit() {
		String password = payPasswordEdit.getText().toString();
		if (StringUtil.isEmpty(password)) {
			// The label's colon is dropped, e.g. "支付密码:" becomes "支付密码".
			showToastString(this, "请输入" + passwordLabel().replace(":", ""), Toast.LENGTH_LONG);
			return;
		}
		Map map = new HashMap();
		// These five fields are sent by every subclass; fill may add more or, by returning false,
		// stop before anything is sent.
		map.put("phone", "1");
		map.put("LoanPlatformAccount", user.getPlatformAccount());
		map.put("Amount", user.getAmount());
		map.put("RecordId", user.getRecordId());
		map.put("payPassword", password);
		if (!fill(map)) {
			return;
		}
		// Set only after fill accepts, so a rejected entry leaves submitting possible.
		canSubmit = -1;
		progressDialog = ProgressDialog.show(this, null, getString(R.string.dialog_message));
		BaseThread thread = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
		thread.setAction(action());
		thread.start();
	}
}
