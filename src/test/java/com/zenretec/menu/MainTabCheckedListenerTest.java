/*
 * Tests how the tab bar in MainTabActivity swaps fragments and titles. It covers a banner reply
 * that arrives after the home tab is gone. Tabs that need a login start loginActivity for result
 * with a tab-specific request code and switch only when the result arrives. shown idles the main
 * looper first, so pending fragment transactions are applied before the fragment is read.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hf.HFRegisterActivity;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.util.Default;

import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import stubserver.StubServer;
import testutil.AppTest;

public class MainTabCheckedListenerTest extends AppTest {

	private static Fragment shown(MainTabActivity a) {
		shadowOf(Looper.getMainLooper()).idle();
		return a.getSupportFragmentManager().findFragmentById(R.id.fl_content);
	}

	/** The home tab's banner reply has arrived (IndexBannerHandler needs the fragment attached). */
	private static MainTabActivity homeLoaded(MainTabActivity a) {
		// Three banner pages mean the home fragment's banner handler has run while the fragment is
		// attached.
		idleUntil(() -> ((ViewPager) a.findViewById(R.id.indexviewpager)).getAdapter().getCount() == 3);
		return a;
	}

	private static String title(MainTabActivity a) {
		return ((TextView) a.findViewById(R.id.tv_main_title)).getText().toString();
	}

	@Test
	public void tabsSwapFragmentAndTitle() {
		MainTabActivity a = homeLoaded(Robolectric.buildActivity(MainTabActivity.class).setup().get());
		a.findViewById(R.id.rb_investing).performClick();
		assertTrue(shown(a) instanceof HomeFragment);
		assertEquals("我要投资", title(a));
		a.findViewById(R.id.rb_more).performClick();
		assertTrue(shown(a) instanceof SettingFragment);
		assertEquals("更多", title(a));
		a.findViewById(R.id.rb_home).performClick();
		assertTrue(shown(a) instanceof IndexFragment);
		assertEquals("首页", title(a));
		// The switch request is issued from a loaded home tab. Reading switch_flag shows it
		// reached the invest fragment, and a false pendingHomeSwitch shows no switch is left
		// waiting.
		homeLoaded(a).changeHomeFragment(3);
		assertEquals(3, ((HomeFragment) shown(a)).switch_flag);
		assertFalse(a.pendingHomeSwitch);
	}

	/** The home tab is left before its banners arrive; they are dropped. */
	@Test
	public void leavingHomeBeforeBannersArrive() throws Exception {
		// The latch blocks the stub server's banner reply until the home tab has been left, so the
		// reply reaches a detached fragment.
		CountDownLatch left = new CountDownLatch(1);
		server.route("/App/Main/bnlist", r -> {
			left.await();
			return StubServer.ok().put("list", new JSONArray().put(new JSONObject().put("pic", "")));
		});
		MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		a.findViewById(R.id.rb_more).performClick();
		assertTrue(shown(a) instanceof SettingFragment);
		left.countDown();
		// Gives the released reply one second of real time to arrive and be dropped before the
		// title is checked.
		long settle = System.currentTimeMillis() + 1000;
		idleUntil(() -> System.currentTimeMillis() > settle);
		assertEquals("更多", title(a));
	}

	@Test
	public void loanTabLogsInThenApplies() {
		MainTabActivity a = homeLoaded(Robolectric.buildActivity(MainTabActivity.class).setup().get());
		a.findViewById(R.id.rb_loan).performClick();
		IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(loginActivity.class.getName(), login.intent.getComponent().getClassName());
		// 4000 is the loan tab's login request code, and the account tab uses 5000.
		assertEquals(4000, login.requestCode);
		// The tab does not switch until the login result comes back.
		assertTrue(shown(a) instanceof IndexFragment);
		// Takes the same start off the plain started-activity queue, so later nextStarted calls
		// see only new starts.
		nextStarted(a);

		loginActivity l = Robolectric.buildActivity(loginActivity.class, login.intent).setup().get();
		((EditText) l.findViewById(R.id.editname)).setText("zhangsan");
		((EditText) l.findViewById(R.id.editpassw)).setText("abc12345");
		l.findViewById(R.id.login).performClick();
		idleUntil(l::isFinishing);
		assertEquals(101, shadowOf(l).getResultCode());
		// Hands the login screen's result code back to the main screen, which then shows the loan
		// fragment.
		shadowOf(a).receiveResult(login.intent, shadowOf(l).getResultCode(), null);
		View loan = shown(a).getView();
		assertEquals("我要借款", title(a));

		((EditText) loan.findViewById(R.id.lendmoney_id)).setText("K01");
		((EditText) loan.findViewById(R.id.lendmoney_des)).setText("资金周转");
		loan.findViewById(R.id.submit_lendmoney).performClick();
		Intent hf = nextStarted(a);
		assertEquals(HFRegisterActivity.class.getName(), hf.getComponent().getClassName());
		// The loan form's two fields are passed to the escrow screen as kfid and des, with TYPE 5.
		assertEquals(5, hf.getIntExtra("TYPE", -1));
		assertEquals("K01", hf.getStringExtra("kfid"));
		assertEquals("资金周转", hf.getStringExtra("des"));
	}

	@Test
	public void loginCancelledOrLoggedInTabs() {
		MainTabActivity a = homeLoaded(Robolectric.buildActivity(MainTabActivity.class).setup().get());
		a.findViewById(R.id.rb_myaccount).performClick();
		IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(5000, login.requestCode);
		// Result code 0 counts as a cancelled login, so the tab bar returns to home.
		shadowOf(a).receiveResult(login.intent, 0, null);
		assertTrue(((RadioButton) a.findViewById(R.id.rb_home)).isChecked());
		assertTrue(shown(a) instanceof IndexFragment);
		assertEquals("首页", title(a));

		homeLoaded(a);
		Default.userId = 2001;
		a.findViewById(R.id.rb_myaccount).performClick();
		assertTrue(shown(a) instanceof UserInfoFragment);
		assertEquals("我的账户", title(a));
		a.findViewById(R.id.rb_loan).performClick();
		assertTrue(shown(a) instanceof LendMoneyFragment);
		// Once a user id is set, protected tabs switch at once and start no login.
		assertNull(shadowOf(a).getNextStartedActivityForResult());
	}
}
