/*
 * Extends the account submit with an amount field, a bank spinner and an optional bound card. The
 * card comes back from UserCardActivity through onActivityResult. fill sends the card's id and
 * bank code when a card is chosen, and the spinner's bank otherwise. Success is status 666, and
 * the caller gets request code 300.
 */
package com.zentetec.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.R;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.Card;
import com.zentetec.more.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * 充值：选择银行（或在 UserCardActivity 中选择已绑定的卡），输入金额与支付密码后提交
 */
public class RechargeActivity extends AccountActivity {
	/**
	 * Bound cards from the caller's cardList extra; null hides the card picker and its text.
	 */
	private ArrayList cards;
	private Spinner bankSpinner;
	private TextView cardText;
	private EditText amountEdit;
	/**
	 * 选中的已绑定银行卡，未选时充值到下拉框中的银行
	 */
	Card selectedCard;

	@Override
	int requestCode() {
		return 300;
	}

	@Override
	int okStatus() {
		return 666;
	}

	@Override
	String title() {
		return "云汇通充值";
	}

	@Override
	String action() {
		return Conts.getRechargeAction();
	}

	@Override
	Map parse(String body) {
		return JsonUtil.parseRechargeData(body);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cards = getIntent().getParcelableArrayListExtra("cardList");
		findViewById(R.id.recharge_layout).setVisibility(View.VISIBLE);
		bankSpinner = (Spinner) findViewById(R.id.bank_spinner);
		// The spinner shows each banklist item by its toString, and fill casts the selected one to
		// Card, so banklist must hold Card objects.
		bankSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item,
				getIntent().getParcelableArrayListExtra("banklist")));
		cardText = (TextView) findViewById(R.id.card_text);
		amountEdit = (EditText) row(R.id.recharge_amount, "充值金额:", null);
		amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		if (cards == null) {
			cardText.setVisibility(View.GONE);
			findViewById(R.id.card_pick).setVisibility(View.GONE);
		}
		// Attached even when the picker is hidden; a GONE view cannot be tapped, so then it never
		// fires.
		findViewById(R.id.card_pick).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// card_pick is handled here; every other click falls to AccountActivity's back-or-submit
		// rule.
		if (v.getId() == R.id.card_pick) {
			Intent intent = new Intent(this, UserCardActivity.class);
			intent.putParcelableArrayListExtra("cardList", cards);
			// Request code 1; the result handler below looks only at resultCode and data.
			startActivityForResult(intent, 1);
		} else {
			super.onClick(v);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Going back from the card list yields 100, not RESULT_OK, so the earlier choice is kept.
		if (resultCode == Activity.RESULT_OK && data != null) {
			selectedCard = data.getParcelableExtra("card");
			cardText.setText(selectedCard.toString());
		}
	}

	@Override
	boolean fill(Map map) {
		String amount = amountEdit.getText().toString().trim();
		// Needs digits with at most two decimals and a value above zero: "10", "0.5" and "12.34"
		// pass, while "0", "1.234", ".5" and "" fail. The regex runs first, so parseDouble only
		// ever sees valid numbers.
		if (!amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) <= 0) {
			showToastString(this, "请输入正确的充值金额", Toast.LENGTH_LONG);
			return false;
		}
		// Replaces the Amount that submit took from the User.
		map.put("Amount", amount);
		if (selectedCard != null) {
			map.put("CardId", selectedCard.cardId);
			map.put("BankCode", selectedCard.bankCode);
		} else {
			map.put("BankCode", ((Card) bankSpinner.getSelectedItem()).bankCode);
		}
		return true;
	}
}
