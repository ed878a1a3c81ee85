/*
 * Follows the account tab from a logged-out start through login to the filled user card. The
 * user's bank data then flows into a deposit escrow request and a withdrawal screen, and that
 * screen starts its own escrow request. Server replies arrive on later looper turns, so starts are
 * collected with awaitStarted instead of a single nextStarted.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hf.HFRegisterActivity;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.activity.peopleInfoWithdrawalActivity;
import com.zenretec.main.util.Data;
import com.zenretec.main.util.Default;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.AppTest;

public class UserInfoFragmentTest extends AppTest {

	/**
	 * Polls until an activity start appears and returns it. The one-element array carries the
	 * intent out of the lambda.
	 */
	static Intent awaitStarted(Activity a) {
		Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = nextStarted(a)) != null);
		return next[0];
	}

	@Test
	public void accountTabShowsTheUserAndOpensDepositAndWithdrawal() throws Exception {
		MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		a.findViewById(R.id.rb_myaccount).performClick();
		Intent login = awaitStarted(a);
		assertEquals(loginActivity.class.getName(), login.getComponent().getClassName());
		server.data.loginUser = server.data.list("users").getJSONObject(0);
		Default.userId = 2001;
		Default.layout_type = 1;
		// Sets the user before feeding back the login result code, as the login screen would have
		// done.
		shadowOf(a).receiveResult(login, 101, null);
		// Card, total and avatar arrive separately, so the test waits for all three before reading
		// the screen.
		idleUntil(() -> a.findViewById(R.id.user_card) != null
				&& ((TextView) a.findViewById(R.id.user_card)).length() > 0
				&& ((TextView) a.findViewById(R.id.user_total)).length() > 0
				&& ((ImageView) a.findViewById(R.id.user_avatar)).getDrawable() != null);
		String screen = screenText(a);
		assertTrue(screen, screen.contains("zhangsan\n张三\n托管账户 6000060001000001"));
		assertTrue(screen, screen.contains("10,000元\n0元\n10,000元"));
		assertTrue(screen, screen.contains("中国工商银行 6222 **** **** 3445"));

		((EditText) a.findViewById(R.id.deposit_amount)).setText("200");
		a.findViewById(R.id.row_deposit).performClick();
		Intent deposit = awaitStarted(a);
		assertEquals(HFRegisterActivity.class.getName(), deposit.getComponent().getClassName());
		// A deposit is escrow form TYPE 6, with the typed amount and the bank code of the user's
		// card.
		assertEquals(6, deposit.getIntExtra("TYPE", -1));
		assertEquals("200", deposit.getStringExtra("amount"));
		assertEquals("ICBC", deposit.getStringExtra("bank_code"));

		a.findViewById(R.id.row_withdraw).performClick();
		Intent withdrawal = awaitStarted(a);
		assertEquals(peopleInfoWithdrawalActivity.class.getName(), withdrawal.getComponent().getClassName());
		// The withdrawal row loads the withdrawal data into Data.peopleWithdrawalJson before
		// starting the screen, which reads its fields from there.
		assertNotNull(Data.peopleWithdrawalJson);
		Activity w = Robolectric.buildActivity(peopleInfoWithdrawalActivity.class, withdrawal).setup().get();
		screen = screenText(w);
		assertTrue(screen, screen.contains("张三\n可用余额\n10000.00元\n冻结金额\n0.00元\n手续费\n2.00元"));
		((EditText) w.findViewById(R.id.withdraw_amount)).setText("500");
		w.findViewById(R.id.withdraw_submit).performClick();
		Intent form = nextStarted(w);
		// A withdrawal is escrow form TYPE 7 with the typed amount.
		assertEquals(7, form.getIntExtra("TYPE", -1));
		assertEquals("500", form.getStringExtra("amount"));
	}
}
