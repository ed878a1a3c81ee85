package com.zenretec.pay;

/**
 * (shell)
 */
public class MoneyMoreMoreSqActivity extends com.zenretec.main.api.BaseActivity {

	void getMoneyMm(org.json.JSONObject obj) throws Exception {
	}

	void getMoneyMmsq(int moneyMmsqId, org.json.JSONObject obj) throws Exception {
	}
}
