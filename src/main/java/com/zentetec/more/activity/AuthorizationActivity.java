/*
 * Reuses AccountActivity's screen and submit, changing only the request code to 600, the title,
 * the amount label, the posted action and the reply parser. okStatus stays the base 888.
 */
package com.zentetec.more.activity;

import com.zentetec.more.basil.Conts;
import com.zentetec.more.utils.JsonUtil;

import java.util.Map;

/**
 * 授权（类型 5）：显示用户与授权金额，输入支付密码确认
 */
public class AuthorizationActivity extends AccountActivity {
	@Override
	int requestCode() {
		return 600;
	}

	@Override
	String title() {
		return "云汇通授权";
	}

	@Override
	String amountLabel() {
		return "授权金额:";
	}

	@Override
	String action() {
		return Conts.getAuthorizationAction();
	}

	@Override
	Map parse(String body) {
		return JsonUtil.parseAuthorization(body);
	}
}
