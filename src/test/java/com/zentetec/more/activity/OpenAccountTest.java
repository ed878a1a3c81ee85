/*
 * Drives account opening (ControllerActivity type 1) for platform accounts whose server data leads
 * to different screens. reg01 goes to RegisterActivity; info01 goes to UserInfoActivity, then
 * RegisterActivity; bind01 goes to BindActivity; shop01 is refused at once. Flows are judged by
 * the result string from EscrowTest.result and by the server's escrow user afterwards. The last
 * two tests cover the order of RegisterActivity's form checks and the plain StringUtil and
 * JsonUtil rules.
 */
package com.zentetec.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.more.R;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.JsonUtil;
import com.zentetec.more.utils.StringUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** Opening an escrow account. */
public class OpenAccountTest extends EscrowTest {

	/**
	 * Returns only after the image code drawable is set, so the screen's start-up request has
	 * completed.
	 */
	private RegisterActivity openRegister() {
		ControllerActivity c = controller(1, "LoanPlatformAccount", "reg01");
		RegisterActivity a = child(c, RegisterActivity.class);
		idleUntil(() -> a.codeImage.getDrawable() != null);
		return a;
	}

	/**
	 * Each password and its confirmation get the same value, so the confirmation checks pass. The
	 * SMS code sits in send_msg_code_layout's code_text, not in a name_text row.
	 */
	private static void fill(RegisterActivity a, String login, String pay, String mobile, String sms) {
		type(a, R.id.login_password, login);
		type(a, R.id.login_psd_align, login);
		type(a, R.id.pay_psd, pay);
		type(a, R.id.pay_psd_align, pay);
		type(a, R.id.mobile, mobile);
		((TextView) a.findViewById(R.id.send_msg_code_layout).findViewById(R.id.code_text)).setText(sms);
	}

	@Test
	public void flag6RegistersWithTheCodesAndReturnsToTheCaller() throws Exception {
		ControllerActivity c = controller(1, "LoanPlatformAccount", "reg01");
		RegisterActivity a = child(c, RegisterActivity.class);
		idleUntil(() -> a.codeImage.getDrawable() != null);
		// The screen shows the name, ID number and platform account the server holds for reg01.
		assertTrue(screenText(a).contains("张三\n身份证号:\n110101199001011234\n平台帐号:\nreg01"));
		JSONObject data = server.data.object("escrow");
		((EditText) a.findViewById(R.id.input_image_code)).setText(data.getString("imageCode"));
		a.sendSmsCodeButton.performClick();
		assertEquals("验证码已发送", awaitToast());
		// The button turns into a countdown once the code has been sent.
		idleUntil(() -> a.sendSmsCodeButton.getText().toString().endsWith("秒后重新发送"));
		fill(a, "login123", "pay123abc", "13800138000", data.getJSONObject("codes").getString("13800138000"));
		// Submitting finishes the screen with result code 100 and extras code 1. The server then
		// marks reg01 open with the pay password chosen here.
		a.findViewById(16).performClick();
		assertEquals("100 1 开户成功", result(a));
		assertTrue(escrowUser("reg01").getBoolean("open"));
		assertEquals("pay123abc", escrowUser("reg01").getString("payPassword"));
		// Results are not routed automatically, so the register screen's result is handed to the
		// controller by hand. The controller then finishes with the same code and message.
		shadowOf(c).receiveResult(a.getIntent(), 100, shadowOf(a).getResultIntent());
		assertEquals("100 1 开户成功", result(c));
	}

	@Test
	public void flag7AsksForTheUserInfoThenOpensRegistration() throws Exception {
		ControllerActivity c = controller(1, "LoanPlatformAccount", "info01");
		UserInfoActivity a = child(c, UserInfoActivity.class);
		assertTrue(screenText(a).contains("info01"));
		((EditText) a.findViewById(R.id.user_name_edit)).setText("赵六");
		((EditText) a.findViewById(R.id.user_idcar_edit)).setText("440101199202023456");
		((EditText) a.findViewById(R.id.user_mobile_edit)).setText("13600136000");
		((EditText) a.findViewById(R.id.user_email_edit)).setText("zhao@example.com");
		// Submitting saves the typed details on the server (realname becomes 赵六) and opens
		// RegisterActivity with the bind extra true.
		a.findViewById(5).performClick();
		RegisterActivity r = child(a, RegisterActivity.class);
		assertTrue(r.getIntent().getBooleanExtra("bind", false));
		assertEquals("赵六", escrowUser("info01").getString("realname"));
		assertTrue(screenText(r).contains("13600136000"));
	}

	@Test
	public void anExistingAccountIsBoundWithItsLoginPassword() throws Exception {
		BindActivity a = child(controller(1, "LoanPlatformAccount", "bind01"), BindActivity.class);
		assertTrue(screenText(a).contains("bind01\n开户名:\n李四\n登录密码:"));
		// The login password is typed into the pay_psd_layout row. A wrong one only shows a toast
		// and leaves the screen open.
		type(a, R.id.pay_psd_layout, "wrong123");
		click(a, R.id.submit);
		assertEquals("登录密码错误", awaitToast());
		type(a, R.id.pay_psd_layout, "lisi2015");
		click(a, R.id.submit);
		assertEquals("100 1 绑定成功", result(a));
		assertTrue(escrowUser("bind01").getBoolean("open"));
		// Once bind01 is bound, starting again finishes at once with extras code 2 instead of
		// opening a screen.
		assertEquals("100 2 该平台帐号已开通云汇通账户", result(controller(1, "LoanPlatformAccount", "bind01")));
	}

	@Test
	public void flag0IsRefusedAndAMissingParameterIsNamed() {
		// shop01 is refused with result code 104. A request without LoanPlatformAccount ends with
		// 100 and extras -1, and the message names the parameter.
		assertEquals("104 1 暂不支持开通云汇通采集的商户", result(controller(1, "LoanPlatformAccount", "shop01")));
		assertEquals("100 -1 LoanPlatformAccount参数不符合规范", result(controller(1, "RealName", "张三")));
	}

	@Test
	public void submitChecksTheFormInOrder() {
		RegisterActivity a = openRegister();
		((EditText) a.findViewById(R.id.input_image_code)).setText("1234");
		// Each row is login password, pay password, mobile, SMS code, then the expected toast.
		// Each row breaks one rule while all earlier rules pass, which pins the check order: login
		// password, pay password, the two differing, an 11-digit mobile (10 digits fail), a
		// 6-digit SMS code (5 fail).
		String[][] cases = { { "abcdef", "pay123abc", "13800138000", "123456", "登录密码必须有6位以上数字加字母组合" },
				{ "login123", "pay12", "13800138000", "123456", "支付密码必须有6位以上数字加字母组合" },
				{ "login123", "login123", "13800138000", "123456", "登录和支付密码不能一样" },
				{ "login123", "pay123abc", "1380013800", "123456", "请填写正确的手机号码" },
				{ "login123", "pay123abc", "13800138000", "12345", "请填写正确的短信验证码" } };
		for (String[] k : cases) {
			fill(a, k[0], k[1], k[2], k[3]);
			a.findViewById(16).performClick();
			assertEquals(k[4], lastToast());
		}
		// The confirmation mismatch is tested separately, because fill always types both fields
		// the same.
		fill(a, "login123", "pay123abc", "13800138000", "123456");
		type(a, R.id.login_psd_align, "login124");
		a.findViewById(16).performClick();
		assertEquals("登录密码两次输入不一样", lastToast());
		type(a, R.id.login_psd_align, "login123");
		a.findViewById(7).performClick(); // 立即设置安保问题
		// Choosing to set security questions now makes question 1 required, so the submit is
		// refused again.
		a.findViewById(16).performClick();
		assertEquals("请选择或填写安保问题1", lastToast());
		// After every refusal submitState stays -1 and the screen stays open.
		assertEquals(-1, a.submitState);
		assertFalse(a.isFinishing());
	}

	@Test
	public void stringAndJsonRules() {
		// isEmpty counts null and blanks as empty. isMobile needs 11 digits and rejects a number
		// starting 12. isPassword needs at least 6 characters mixing letters and digits, and
		// rejects symbols.
		assertTrue(StringUtil.isEmpty(" ") && StringUtil.isEmpty(null) && !StringUtil.isEmpty("a"));
		assertTrue(StringUtil.isMobile("13800138000"));
		assertFalse(StringUtil.isMobile("1380013800") || StringUtil.isMobile("12800138000") || StringUtil.isMobile(null));
		assertTrue(StringUtil.isEmail("a.b@mail.example.com"));
		assertFalse(StringUtil.isEmail("a@b") || StringUtil.isEmail("ab.com"));
		assertTrue(StringUtil.isPassword("abc123") && StringUtil.isPassword("A1b2c3d4e5"));
		assertFalse(StringUtil.isPassword("ab12c") || StringUtil.isPassword("abcdef") || StringUtil.isPassword("123456")
				|| StringUtil.isPassword("abc12!"));

		// parserRegister gives code as an Integer and turns the user's flag string "7" into the
		// int 7.
		Map m = JsonUtil.parserRegister("{\"code\":1,\"message\":\"\",\"sid\":\"S1\",\"sidsigninfo\":\"X\","
				+ "\"user\":{\"flag\":\"7\",\"realname\":\"张三\"}}");
		assertEquals(1, m.get("code"));
		assertEquals("S1 X", m.get("sid") + " " + m.get("sidsigninfo"));
		assertEquals(7, ((User) m.get("user")).getFlag());
		assertEquals("张三", ((User) m.get("user")).getRealname());
		m = JsonUtil.parseRechargeData("{\"status\":666,\"cardList\":[{\"bankName\":\"工商银行\",\"cardNo\":\"6222\"}]}");
		// A card entry's toString gives the bank name and card number separated by a space.
		assertEquals("666 工商银行 6222", m.get("status") + " " + ((List) m.get("cardList")).get(0));
		// Input that is not JSON yields a map with status -1 and a message, not an exception.
		m = JsonUtil.parseLoan("<html>");
		assertEquals("-1 返回数据解析失败", m.get("status") + " " + m.get("message"));
		assertEquals(2, JsonUtil.parseBank("{\"list\":[{\"bankCode\":\"A\"},{\"bankCode\":\"B\"}]}").size());
		// Without a list key, parseBank returns null, not an empty list.
		assertEquals(null, JsonUtil.parseBank("{}"));
	}
}
