/*
 * Computes projected earnings for one item from values passed in the intent extras. onCreate
 * parses and displays them once. Each press of the calculate button reads the amount and computes
 * interest by the selected repayment method. It then adds the reward on the amount, subtracts the
 * fee on the interest, and fills the result views.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.SystemApi;

import java.util.Locale;

/**
 * Earnings calculator for one item: from the extras lilv (yearly rate, %), qixian (term in
 * months, e.g. "6个月"), fangshi (repayment method), jiangli (reward, %), guanli (fee, % of the
 * interest) and zonge (the item's total), it computes the interest, the repayments and the total
 * for the amount the user types.
 */
public class calculateActivity extends BaseActivity implements View.OnClickListener {
	private double rate, reward, fee;
	private int months;
	private String method;
	private EditText amountEdit;
	private TextView interestText, rewardText, feeText, totalText, planText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculate);
		Bundle b = getIntent().getExtras();
		rate = number(b.getString("lilv"));
		String term = b.getString("qixian", "");
		// Keeps only the digits of the term, so "6个月" gives 6; a term without digits gives 0,
		// which onClick refuses.
		months = (int) number(term.replaceAll("[^0-9]", ""));
		method = b.getString("fangshi", "");
		reward = number(b.getString("jiangli"));
		fee = number(b.getString("guanli"));

		((TextView) findViewById(R.id.nhlv)).setText(b.getString("lilv") + "%");
		((TextView) findViewById(R.id.nqx)).setText(term);
		((TextView) findViewById(R.id.nhkfs)).setText(method);
		((TextView) findViewById(R.id.njl)).setText(b.getString("jiangli") + "%");
		((TextView) findViewById(R.id.jkze)).setText(SystemApi.getMoneyInfo(b.getDouble("zonge")) + "元");
		amountEdit = (EditText) findViewById(R.id.edit_money);
		interestText = (TextView) findViewById(R.id.yzlx);
		rewardText = (TextView) findViewById(R.id.yzjl);
		feeText = (TextView) findViewById(R.id.jflx);
		totalText = (TextView) findViewById(R.id.zhze);
		planText = (TextView) findViewById(R.id.hkfs);
		findViewById(R.id.jisuan).setOnClickListener(this);
		findViewById(R.id.back_but).setOnClickListener(this);
	}

	/**
	 * Turns a missing or malformed value, including null, into 0 instead of throwing.
	 */
	private static double number(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	private static String yuan(double v) {
		// Locale.US keeps a decimal point whatever the device locale.
		return String.format(Locale.US, "%.2f元", v);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			finish();
			return;
		}
		double amount;
		try {
			amount = Double.parseDouble(amountEdit.getText().toString().trim());
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (amount <= 0 || months <= 0) {
			showCustomToast(R.string.detail_amount_wrong);
			return;
		}
		// Converts the yearly percentage to a monthly fraction: 12% gives 0.01.
		double r = rate / 100 / 12;
		// Simple interest: 10000 for 6 months at 0.01 gives 600. The annuity branch replaces this
		// value.
		double interest = amount * r * months;
		String plan;
		if ("等额本息".equals(method)) {
			// Annuity payment: 10000 at 12% for 6 months gives about 1725.48 a month and 352.90 of
			// interest. A zero rate would make the denominator 0, so the amount is split evenly
			// instead.
			double monthly = r == 0 ? amount / months
					: amount * r * Math.pow(1 + r, months) / (Math.pow(1 + r, months) - 1);
			interest = monthly * months - amount;
			plan = "每月回款" + yuan(monthly) + "，共" + months + "期";
		} else if ("按月付息到期还本".equals(method)) {
			plan = "每月回款利息" + yuan(amount * r) + "，到期回本金" + yuan(amount);
		} else {
			plan = "到期一次回款" + yuan(amount + interest);
		}
		double rewardMoney = amount * reward / 100;
		double feeMoney = interest * fee / 100;
		interestText.setText(yuan(interest));
		rewardText.setText(yuan(rewardMoney));
		feeText.setText(yuan(feeMoney));
		// With 600 of interest, a 1% reward (100) and a 10% fee (60), an amount of 10000 totals
		// 10640.00.
		totalText.setText(yuan(amount + interest + rewardMoney - feeMoney));
		planText.setText(plan);
	}
}
