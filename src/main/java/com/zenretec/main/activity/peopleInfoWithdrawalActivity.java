/*
 * Displays withdrawal figures that another screen left in Data.peopleWithdrawalJson and hands the
 * typed amount to HFRegisterActivity. Nothing is fetched here; if the static holds null, the views
 * keep their layout text. The submit button is the only one that starts anything, and every other
 * click closes the screen.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hf.HFRegisterActivity;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.util.Data;

import org.json.JSONObject;

/**
 * 提现: shows the withdrawal figures that the account tab loaded into Data.peopleWithdrawalJson;
 * the amount typed goes to the escrow web form (TYPE 7).
 */
public class peopleInfoWithdrawalActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.people_info_withdrawal);
		findViewById(R.id.actionbar_back).setOnClickListener(this);
		findViewById(R.id.withdraw_submit).setOnClickListener(this);
		JSONObject json = Data.peopleWithdrawalJson;
		if (json != null) {
			setText(R.id.withdraw_name, json.optString("real_name"));
			// optString yields "" for a missing key, so an absent balance shows just "元".
			setText(R.id.withdraw_balance, json.optString("balance") + "元");
			setText(R.id.withdraw_frozen, json.optString("frozen") + "元");
			setText(R.id.withdraw_fee, json.optString("fee") + "元");
			String card = json.optString("card_no");
			// By the same rule a missing card_no is empty and picks the no-card string; otherwise
			// the bank name and card number are joined with one space.
			setText(R.id.withdraw_card, card.length() == 0 ? getString(R.string.account_card_none)
					: json.optString("bank_name") + " " + card);
		}
	}

	private void setText(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.withdraw_submit:
			Intent intent = new Intent(this, HFRegisterActivity.class);
			intent.putExtra("TYPE", 7);
			// The amount is trimmed but not checked here, so an empty field is passed on as "".
			intent.putExtra("amount", ((EditText) findViewById(R.id.withdraw_amount)).getText().toString().trim());
			startActivity(intent);
			break;
		default:
			finish();
			break;
		}
	}
}
