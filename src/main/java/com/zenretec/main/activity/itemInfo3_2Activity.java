/*
 * Fetches the item's figures on create, then validates a purchase before handing it to the escrow
 * web flow. ItemInvestCallback calls showItem with the reply, which sets item, left and hasPass.
 * onClick relies on those fields, so it refuses until the reply has arrived. Type 201 switches the
 * whole screen between yuan amounts and whole transfer units.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hf.HFRegisterActivity;
import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.SystemApi;
import com.zenretec.main.item.tzItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The invest form for the item of the extras id and type, whose figures come from
 * /App/Main/tdetail. An amount (for fund items, type 201: a number of transfer units of
 * per_transfer each) up to what is left, and the item's password where it has one, lead to the
 * escrow web form: HFRegisterActivity TYPE 2, or TYPE 3 for the fund items.
 */
public class itemInfo3_2Activity extends BaseActivity implements View.OnClickListener {
	private long itemId;
	private int itemType;
	/**
	 * Null until showItem runs; onClick uses it as the sign that data has arrived.
	 */
	private tzItem item;
	/** Yuan left to invest, or transfer units left for the fund items. */
	private double left;
	/**
	 * Set from has_pass in the reply; it shows the password row and makes a non-empty password
	 * required.
	 */
	private boolean hasPass;
	private EditText amountEdit, passEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tz_item3_2);
		itemId = getIntent().getLongExtra("id", 0);
		itemType = getIntent().getIntExtra("type", 0);
		amountEdit = (EditText) findViewById(R.id.edit_money);
		passEdit = (EditText) findViewById(R.id.edit_pass);
		if (isUnits()) {
			((TextView) findViewById(R.id.tz_pay_kind)).setText("加入份数");
			amountEdit.setHint(R.string.detail_input_units);
		}
		findViewById(R.id.back_but).setOnClickListener(this);
		findViewById(R.id.enter_buy).setOnClickListener(this);

		JsonBuilder b = new JsonBuilder();
		b.put("id", itemId);
		b.put("type", itemType);
		BaseHttpClient.post(getBaseContext(), "/App/Main/tdetail", b, new ItemInvestCallback(this));
	}

	/** Fund items are bought in transfer units. */
	private boolean isUnits() {
		return itemType == 201;
	}

	/** Shows the item's figures from the tdetail reply. */
	void showItem(JSONObject jo) throws JSONException {
		item = new tzItem();
		item.init(jo);
		hasPass = jo.optInt("has_pass") == 1;
		((TextView) findViewById(R.id.title_name)).setText(item.getName());
		((TextView) findViewById(R.id.rate_txt)).setText("年利率" + item.getNhll() + "%  " + item.getJkqx());
		TextView leftText = (TextView) findViewById(R.id.syje);
		if (isUnits()) {
			left = jo.getInt("transfer_leave");
			leftText.setText("剩余" + (int) left + "份，每份" + jo.getInt("per_transfer") + "元");
		} else {
			// The unsold share of the total, cut down to two decimals: money 10000 at progress 40
			// gives floor(600000)/100 = 6000.
			left = Math.floor(item.getMoney() * (100 - item.getProgress())) / 100;
			leftText.setText("可投金额" + SystemApi.getMoneyInfo(left) + "元");
		}
		findViewById(R.id.lv_psw).setVisibility(hasPass ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			finish();
			return;
		}
		if (item == null) {
			showCustomToast(R.string.status_network_unavailable);
			return;
		}
		String text = amountEdit.getText().toString().trim();
		double amount;
		try {
			// Units must be whole, so "2.5" fails to parse and, like empty input, becomes 0 and is
			// refused.
			amount = isUnits() ? Integer.parseInt(text) : Double.parseDouble(text);
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (amount <= 0) {
			showCustomToast(isUnits() ? R.string.detail_units_wrong : R.string.detail_amount_wrong);
			return;
		}
		// Compared in the same unit as left, either yuan or transfer units.
		if (amount > left) {
			showCustomToast(getString(R.string.detail_over_left) + (isUnits() ? (int) left + "份" : SystemApi.getMoneyInfo(left) + "元"));
			return;
		}
		String pass = passEdit.getText().toString();
		if (hasPass && pass.length() == 0) {
			showCustomToast(R.string.detail_input_pass);
			return;
		}
		Intent i = new Intent(this, HFRegisterActivity.class);
		i.putExtra("borrow_id", String.valueOf(itemId));
		// Extras differ by TYPE: fund items send the unit count and a fund flag, others send the
		// amount and, when needed, the password.
		if (isUnits()) {
			i.putExtra("TYPE", 3);
			// The trimmed text is passed as typed, not as the parsed number.
			i.putExtra("transfer_invest_num", text);
			i.putExtra("is_jijin", "1");
		} else {
			i.putExtra("TYPE", 2);
			i.putExtra("money", text);
			if (hasPass) {
				i.putExtra("borrow_pass", pass);
			}
		}
		startActivity(i);
		// Finished after starting the form, so returning from it does not land back here.
		finish();
	}
}
