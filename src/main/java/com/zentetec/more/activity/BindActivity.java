/*
 * Sends the base fields plus bind=1 and the user's tempid to the open-account action, labels the
 * password as a login password, and counts status 1 as success.
 */
package com.zentetec.more.activity;

import com.zentetec.more.basil.Conts;
import com.zentetec.more.utils.JsonUtil;

import java.util.Map;

/**
 * 已有云汇通账户的用户：显示账户，输入该账户的登录密码后通过开户地址绑定到平台帐号
 */
public class BindActivity extends AccountActivity {
	@Override
	int requestCode() {
		return 100;
	}

	@Override
	int okStatus() {
		return 1;
	}

	@Override
	String title() {
		return "云汇通账户绑定";
	}

	@Override
	String passwordLabel() {
		return "登录密码:";
	}

	@Override
	String action() {
		return Conts.getKaihuAction();
	}

	@Override
	Map parse(String body) {
		Map map = JsonUtil.parserRegister(body);
		// parserRegister reports success under "code"; copying it to "status" lets AccountHandler
		// compare it with okStatus.
		map.put("status", map.get("code"));
		return map;
	}

	@Override
	boolean fill(Map map) {
		map.put("bind", "1");
		map.put("tempid", user.getRid());
		return true;
	}
}
