/*
 * Runs the money operations for open01 through ControllerActivity types 2 to 5: recharge,
 * withdraw, loan and authorisation, each confirmed with the pay password. A successful screen
 * finishes with result code (type + 1) × 100, which gives 300, 400, 500 and 600, plus a success
 * code. The test then checks the balance or limit on the server. The last tests cover an empty
 * bank list, an unknown type, a missing parameter, the timeout message and an unreachable server.
 */
package com.zentetec.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetec.more.R;

import org.json.JSONArray;
import org.junit.Test;

/** Recharge, withdraw, loan and authorisation through ControllerActivity. */
public class OperationsTest extends EscrowTest {

	@Test
	public void rechargeToAPickedCard() throws Exception {
		RechargeActivity a = child(controller(2, "LoanPlatformAccount", "open01"), RechargeActivity.class);
		assertTrue(screenText(a).contains("账户余额:\n5000.00"));
		click(a, R.id.card_pick);
		UserCardActivity cards = child(a, UserCardActivity.class);
		ViewGroup title = (ViewGroup) cards.findViewById(R.id.card_title);
		// The title bar's third child acts as confirm; with no card picked, it is refused with a
		// toast.
		title.getChildAt(2).performClick();
		assertEquals("请选择银行卡", lastToast());
		ListView list = (ListView) cards.findViewById(R.id.card_list);
		// Picks position 1 using the adapter's own view for it; the text checked later shows this
		// is the 招商银行 card.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		title.getChildAt(2).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
		// The picked card reaches RechargeActivity only when the result is handed over by hand.
		shadowOf(a).receiveResult(cards.getIntent(), Activity.RESULT_OK, shadowOf(cards).getResultIntent());
		assertEquals("招商银行 6225****5678", ((TextView) a.findViewById(R.id.card_text)).getText().toString());
		type(a, R.id.recharge_amount, "200");
		type(a, R.id.pay_psd_layout, "pay123abc");
		click(a, R.id.submit);
		assertEquals("300 666 充值成功", result(a));
		// A balance of 5000.00 plus 200 gives 5200.00.
		assertEquals("5200.00", escrowUser("open01").getString("balance"));
	}

	@Test
	public void withdrawIsConfirmedWithThePayPassword() throws Exception {
		WithdrawDepositActivity a = child(controller(3, "LoanPlatformAccount", "open01", "Amount", "100"),
				WithdrawDepositActivity.class);
		// Withdrawing 100 with a 2.00 fee deducts 102.00. The card number shows only its first and
		// last four digits.
		assertTrue(screenText(a).contains("工商银行\n银行卡号:\n6222****1234\n到账金额:\n100.00\n手续费:\n2.00\n合计扣除:\n102.00"));
		EditText password = (EditText) a.findViewById(R.id.pay_psd_layout).findViewById(R.id.name_text);
		password.setText("wrong123");
		a.findViewById(3).performClick();
		assertEquals("支付密码错误", awaitToast());
		// After a wrong password canSubmit is back at 1, so the button works again.
		assertEquals(1, a.canSubmit);
		password.setText("pay123abc");
		a.findViewById(3).performClick();
		assertEquals("400 666 提现成功", result(a));
		// 5000.00 − 102.00 = 4898.00 on the server.
		assertEquals("4898.00", escrowUser("open01").getString("balance"));
	}

	@Test
	public void loanIsConfirmedWithThePayPassword() throws Exception {
		AccountActivity a = child(controller(4, "LoanPlatformAccount", "open01", "Amount", "1000"), AccountActivity.class);
		assertTrue(screenText(a).contains("借贷金额:\n1000.00"));
		type(a, R.id.pay_psd_layout, "pay123abc");
		click(a, R.id.submit);
		assertEquals("500 888 借贷成功", result(a));
		// 1000 taken from 5000.00 leaves 4000.00.
		assertEquals("4000.00", escrowUser("open01").getString("balance"));
	}

	@Test
	public void authorisationIsConfirmedWithThePayPassword() throws Exception {
		AuthorizationActivity a = child(controller(5, "LoanPlatformAccount", "open01", "Amount", "3000"),
				AuthorizationActivity.class);
		assertTrue(screenText(a).contains("授权金额:\n3000.00"));
		type(a, R.id.pay_psd_layout, "pay123abc");
		click(a, R.id.submit);
		assertEquals("600 888 授权成功", result(a));
		// Authorising 3000 sets the user's authAmount to 3000.00.
		assertEquals("3000.00", escrowUser("open01").getString("authAmount"));
	}

	@Test
	public void anEmptyBankListReturns300() throws Exception {
		// With no banks, the recharge screen never opens: the controller finishes with 300 and
		// extras code 101.
		server.data.object("escrow").put("banks", new JSONArray());
		assertEquals("300 101 银行列表获取失败", result(controller(2, "LoanPlatformAccount", "open01")));
	}

	@Test
	public void badParametersTimeoutAndFailureCodes() {
		assertEquals("100 -1 参数错误", result(controller(9, "LoanPlatformAccount", "open01")));
		ControllerActivity c = controller(1);
		assertEquals("100 -1 LoanPlatformAccount参数不符合规范", result(c));
		// A message with what 0 on the controller's handler sets the result again, replacing the
		// earlier one with -1 and extras 90.
		c.handler.sendMessage(Message.obtain(c.handler, 0));
		assertEquals("-1 90 连接超时，请重试", result(c));
		// With the server stopped, the request fails with result code -1 and extras 100.
		server.stop();
		assertEquals("-1 100 获取服务器数据失败", result(controller(4, "LoanPlatformAccount", "open01", "Amount", "1")));
	}
}
