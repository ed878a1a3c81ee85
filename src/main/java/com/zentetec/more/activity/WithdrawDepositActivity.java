/*
 * Shows a withdrawal summary taken from the User in the user extra and sends the pay password to
 * confirm it. onCreate fills each labelled row. The title submit view and the submit button both
 * call submitData, which checks the password and starts a BaseThread tagged 200 whose reply goes
 * to WithdrawDepositHandler. canSubmit stops a second tap from sending a duplicate request, and
 * leaving by the title back view or the back key shows a back dialog.
 */
package com.zentetec.more.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.R;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseHttpClient;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现
 * 
 */
public class WithdrawDepositActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Created anew on each submitData call and not cancelable, so it stays up until code dismisses
	 * it.
	 */
	ProgressDialog progressDialog;
	/**
	 * 上个窗口传递的提现用户信息
	 */
	private User user;
	/**
	 * 平台名称
	 */
	private TextView platformNameView;
	/**
	 * 标签，开户名
	 */
	private TextView accountNameLabel;
	/**
	 * 开户名
	 */
	private TextView accountNameValue;
	/**
	 * 标签，开户行
	 */
	private TextView bankNameLabel;
	/**
	 * 开户行
	 */
	private TextView bankNameValue;
	/**
	 * 标签，银行卡号
	 */
	private TextView cardNoLabel;
	/**
	 * 银行卡号
	 */
	private TextView cardNoValue;
	/**
	 * 标签，到账金额
	 */
	private TextView amountLabel;
	/**
	 * 到账金额
	 */
	private TextView amountValue;
	/**
	 * 标签，手续费
	 */
	private TextView feeLabel;
	/**
	 * 手续费
	 */
	private TextView feeValue;
	/**
	 * 标签，合计扣除（实际扣的金额）
	 */
	private TextView realAmountLabel;
	/**
	 * 合计扣除（实际扣的金额）
	 */
	private TextView realAmountValue;
	/**
	 * 标签，支付密码
	 */
	private TextView payPasswordLabel;
	/**
	 * 支付密码
	 */
	private EditText payPasswordEdit;
	/**
	 * 标题组件：返回，标题文字，提交
	 */
	private View[] titleViews;
	/**
	 * 数据是否可以提交，1为可以提交，默认为1
	 */
	int canSubmit = 1;
	/**
	 * 确认提现按钮
	 */
	private Button submitButton;
	/**
	 * 处理与服务器通信返回数据的处理器
	 */
	private Handler handler = new WithdrawDepositHandler(this);

	@Override
	public void onClick(View v) {
		// Ids 1, 2 and 3 are those set in onCreate for the title back view, the title submit view
		// and the submit button.
		switch (v.getId()) {
		case 1:
			Map map = new HashMap();
			map.put("message", "提现失败，操作中途停止");
			// The title back view uses codes 400 and 102, while the back key below uses 500 and
			// 100.
			showBackDialog(400, this, 102, map);
			break;
		case 2:
			// Taps are ignored while canSubmit is -1, which submitData sets before it reads the
			// password.
			if (canSubmit == 1) {
				this.submitData();
			}
			break;
		case 3:
			if (canSubmit == 1) {
				this.submitData();
			}

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deposit);
		// user must be non-null, because every summary row below reads from it.
		user = (User) this.getIntent().getSerializableExtra("user");
		titleViews = initTitle(findViewById(R.id.deposit_title), "云汇通提现", null);
		platformNameView = (TextView) findViewById(R.id.platform_name);
		// Each row is an included layout whose children share the ids name and name_text, so each
		// lookup is scoped to its row container to reach the right label and value.
		accountNameLabel = (TextView) findViewById(R.id.account_user).findViewById(R.id.name);
		accountNameValue = (TextView) findViewById(R.id.account_user).findViewById(R.id.name_text);
		bankNameLabel = (TextView) findViewById(R.id.account_bank).findViewById(R.id.name);
		bankNameValue = (TextView) findViewById(R.id.account_bank).findViewById(R.id.name_text);
		cardNoLabel = (TextView) findViewById(R.id.account_cardno).findViewById(R.id.name);
		cardNoValue = (TextView) findViewById(R.id.account_cardno).findViewById(R.id.name_text);
		amountLabel = (TextView) findViewById(R.id.account_amount).findViewById(R.id.name);
		amountValue = (TextView) findViewById(R.id.account_amount).findViewById(R.id.name_text);
		feeLabel = (TextView) findViewById(R.id.account_fee).findViewById(R.id.name);
		feeValue = (TextView) findViewById(R.id.account_fee).findViewById(R.id.name_text);
		realAmountLabel = (TextView) findViewById(R.id.account_reallaccount).findViewById(R.id.name);
		realAmountValue = (TextView) findViewById(R.id.account_reallaccount).findViewById(R.id.name_text);
		payPasswordLabel = (TextView) findViewById(R.id.pay_psd_layout).findViewById(R.id.name);
		payPasswordEdit = (EditText) findViewById(R.id.pay_psd_layout).findViewById(R.id.name_text);
		submitButton = (Button) findViewById(R.id.submit);
		accountNameLabel.setText("开户名:");
		bankNameLabel.setText("开户行:");
		cardNoLabel.setText("银行卡号:");
		amountLabel.setText("到账金额:");
		feeLabel.setText("手续费:");
		realAmountLabel.setText("合计扣除:");
		payPasswordLabel.setText("支付密码:");
		payPasswordEdit.setHint("请输入支付密码");
		payPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		platformNameView.setText(user.getPlatformAccount());
		accountNameValue.setText(user.getRealname());
		bankNameValue.setText(user.getBankName());
		cardNoValue.setText(user.getCardNo());
		// The amount shown as arriving comes from getRealAmount and the total deducted from
		// getSumAmount, while submitData sends getAmount.
		amountValue.setText(user.getRealAmount());
		feeValue.setText(user.getFee());
		realAmountValue.setText(user.getSumAmount());
		// Replacing the layout ids with 1, 2 and 3 lets onClick tell the three views apart.
		titleViews[0].setId(1);
		titleViews[2].setId(2);
		submitButton.setId(3);
		titleViews[0].setOnClickListener(this);
		titleViews[2].setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * 按下返回键时弹出返回确认对话框，不交由系统处理
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Map map = new HashMap();
			map.put("message", this.getResources().getString(R.string.back_message));
			showBackDialog(500, this, 100, map);
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 提交提现的数据，即用户输入的支付密码；密码为空时提示输入
	 */
	public void submitData() {
		// The spinner is shown and canSubmit cleared before validation, so an empty password has
		// to undo both: dismiss the dialog and set canSubmit back to 1. Within this class, that is
		// the only place canSubmit returns to 1.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(this.getResources().getString(R.string.dialog_message));
		progressDialog.setCancelable(false);
		progressDialog.show();
		canSubmit = -1;
		String payPassword = payPasswordEdit.getText().toString();
		if (StringUtil.isEmpty(payPassword)) {
			progressDialog.dismiss();
			canSubmit = 1;
			showToastString(this, "请输入密码", Toast.LENGTH_LONG);
			return;
		}
		Map map = new HashMap();
		// The request carries the card id, wid, amount and record id from the user, plus the typed
		// password, with phone fixed at 1 as in the other request maps.
		map.put("phone", "1");
		map.put("cardid", user.getCardId());
		map.put("wid", user.getWid());
		map.put("Amount", user.getAmount());
		map.put("RecordId", user.getRecordId());
		map.put("payPassword", payPassword);
		BaseThread baseThread = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
		baseThread.setAction(Conts.getWithdrawEnterAction());
		// Type 200 tags this request for WithdrawDepositHandler, which receives the reply.
		baseThread.setType(200);
		baseThread.start();
	}
}
