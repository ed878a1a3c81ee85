/*
 * Robolectric tests for the item detail screen and the screens it opens: the rules text, sharing,
 * investment records with paging, an equal-instalment calculator, and the invest form that leads
 * to HFRegisterActivity. Helpers open a screen with id and type extras and run the idle loop until
 * the fixture server's reply has filled a view, because replies arrive asynchronously. Tests set
 * Default.layout_type to 1 and Default.userId before actions that need a user; without them,
 * investing opens loginActivity.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hf.HFRegisterActivity;
import com.zenretec.main.util.Default;
import com.zenretec.view.CustomDetailView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testutil.AppTest;

public class ItemDetailTest extends AppTest {

	/** The detail of an item, opened as the home tab does, once the server's reply has arrived. */
	static itemInfo3_1Activity open(long id, int type) {
		Intent i = new Intent().putExtra("id", id).putExtra("type", type);
		itemInfo3_1Activity a = Robolectric.buildActivity(itemInfo3_1Activity.class, i).setup().get();
		// The title name stays empty until the reply arrives, so non-empty text marks the item as
		// loaded.
		idleUntil(() -> text(a, R.id.title_name).length() > 0);
		return a;
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void click(android.app.Activity a, int id) {
		a.findViewById(id).performClick();
	}

	@Test
	public void detailShowsTheItem() throws Exception {
		itemInfo3_1Activity a = open(1001, 301);
		assertEquals("项目详情", text(a, R.id.title));
		assertEquals("车贷宝001号", text(a, R.id.title_name));
		assertEquals("年利率8.0%", text(a, R.id.rate_txt));
		assertEquals("3个月", text(a, R.id.period));
		assertEquals("按月付息到期还本", text(a, R.id.repay_way));
		// These figures come from fixture item 1001; the 35.5% progress appears on the ProgressBar
		// as 35, its whole-number part.
		assertEquals("50,000", text(a, R.id.zong_money));
		assertEquals("35.5%", text(a, R.id.progress_text));
		assertEquals(35, ((ProgressBar) a.findViewById(R.id.progressbar)).getProgress());
		assertEquals("3人", text(a, R.id.touzhimanyirenshu));

		// The rules link opens CustomDetailView, which is built from the started intent so its
		// text can be checked.
		click(a, R.id.jiaoyiguizetext);
		Intent i = nextStarted(a);
		CustomDetailView d = Robolectric.buildActivity(CustomDetailView.class, i).setup().get();
		assertEquals("交易规则：100元起投，满标后计息。", screenText(d).trim());

		click(a, R.id.itemInfoShare);
		// Sharing goes through a chooser, so the real send intent is inside EXTRA_INTENT.
		Intent share = nextStarted(a).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("车贷宝001号"));

		// Type 201 has no item with id 1001, so this screen shows the not-found toast.
		Robolectric.buildActivity(itemInfo3_1Activity.class,
				new Intent().putExtra("id", 1001L).putExtra("type", 201)).setup();
		assertEquals("该项目不存在", awaitToast());
	}

	/** Buttons that need the item say so while it hasn't come (here it never does). */
	@Test
	public void buttonsWaitForTheItem() {
		// With a user set, the buttons reach their item check instead of going to login.
		Default.layout_type = 1;
		Default.userId = 2002;
		itemInfo3_1Activity a = Robolectric.buildActivity(itemInfo3_1Activity.class,
				new Intent().putExtra("id", 9999L).putExtra("type", 301)).setup().get();
		assertEquals("该项目不存在", awaitToast());
		for (int id : new int[] {R.id.itemInfoShare, R.id.calculator, R.id.investment, R.id.loan_list_but}) {
			// The toast is reset each time, so lastToast reads this click's message and not the
			// previous one.
			ShadowToast.reset();
			click(a, id);
			assertEquals("暂无内容", lastToast());
			assertNull(nextStarted(a));
		}
	}

	@Test
	public void recordsLoadTheSecondPage() throws Exception {
		itemInfo3_1Activity d = open(1001, 301);
		click(d, R.id.loan_list_but);
		tzDetailsListActivity a = Robolectric.buildActivity(tzDetailsListActivity.class, nextStarted(d)).setup().get();
		// The first page holds 5 records out of 7 in the fixture, so totalPage is 2.
		idleUntil(() -> a.items != null && a.items.size() == 5);
		assertEquals(2, a.totalPage);
		assertTrue(screenText(a).contains("zhang***\n5000.00元\n2026-11-28 09:12"));
		// The load-more footer shows while pages remain.
		assertTrue(screenText(a).contains("加载更多"));

		// Page 2 is appended, bringing the list to 7, and the footer goes away because no page is
		// left.
		a.listView.loadMore();
		idleUntil(() -> a.items.size() == 7);
		assertEquals(2, a.page);
		assertTrue(screenText(a).contains("zhang***\n2000.00元\n2026-11-22 10:00"));
		assertTrue(!screenText(a).contains("加载更多"));

		// refresh goes back to page 1 and replaces the list, so the count returns to 5.
		a.listView.refresh();
		idleUntil(() -> a.items.size() == 5);
		assertEquals(1, a.page);
	}

	@Test
	public void calculatorComputesEqualInstalments() throws Exception {
		itemInfo3_1Activity d = open(1002, 301);
		click(d, R.id.calculator);
		calculateActivity c = Robolectric.buildActivity(calculateActivity.class, nextStarted(d)).setup().get();
		assertEquals("等额本息", text(c, R.id.nhkfs));
		// With no amount entered the input is refused, and the interest field stays blank.
		click(c, R.id.jisuan);
		assertEquals("请输入正确的投资金额", awaitToast());
		assertEquals("", text(c, R.id.yzlx));

		((EditText) c.findViewById(R.id.edit_money)).setText("10000");
		click(c, R.id.jisuan);
		// Six instalments of 1713.15 make 10278.90 in total, so the interest on 10000 is 278.90.
		assertEquals("278.90元", text(c, R.id.yzlx));
		assertEquals("10278.90元", text(c, R.id.zhze));
		assertEquals("每月回款1713.15元，共6期", text(c, R.id.hkfs));
	}

	@Test
	public void investBranches() throws Exception {
		itemInfo3_1Activity a = open(1001, 301);
		click(a, R.id.investment);
		// No user is set yet, so investing opens loginActivity.
		assertEquals(loginActivity.class.getName(), nextStarted(a).getComponent().getClassName());

		Default.layout_type = 1;
		Default.userId = 2001;
		// As user 2001, item 1004 is refused as the user's own item and item 1002 as already
		// closed; as user 2002, item 1003 is refused as the user's own.
		click(open(1004, 301), R.id.investment);
		assertEquals("不能投自己发布的标！", lastToast());
		click(open(1002, 301), R.id.investment);
		assertEquals("交易已经结束,请选择其他标", lastToast());
		Default.userId = 2002;
		click(open(1003, 301), R.id.investment);
		assertEquals("不能去投自己的标", lastToast());

		// Item 1001 is open and not the user's, so investing opens itemInfo3_2Activity with the
		// same id and type.
		click(a, R.id.investment);
		Intent i = nextStarted(a);
		assertEquals(itemInfo3_2Activity.class.getName(), i.getComponent().getClassName());
		assertEquals(1001L, i.getLongExtra("id", 0));
		assertEquals(301, i.getIntExtra("type", 0));
	}

	/** The invest form, once the item's figures have arrived. */
	static itemInfo3_2Activity form(long id, int type) {
		Intent i = new Intent().putExtra("id", id).putExtra("type", type);
		itemInfo3_2Activity f = Robolectric.buildActivity(itemInfo3_2Activity.class, i).setup().get();
		// syje is filled from the reply, so non-empty text means the figures have arrived.
		idleUntil(() -> text(f, R.id.syje).length() > 0);
		return f;
	}

	static Intent submit(itemInfo3_2Activity f, String amount, String pass) {
		((EditText) f.findViewById(R.id.edit_money)).setText(amount);
		((EditText) f.findViewById(R.id.edit_pass)).setText(pass);
		click(f, R.id.enter_buy);
		// This is null when validation stops the submit, which lets tests assert a refused amount
		// as null.
		return nextStarted(f);
	}

	@Test
	public void investFormLeadsToTheEscrowForm() throws Exception {
		itemInfo3_2Activity f = form(1001, 301);
		assertEquals("可投金额32,250元", text(f, R.id.syje));
		Intent i = submit(f, "1000", "");
		assertEquals(HFRegisterActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(2, i.getIntExtra("TYPE", 0));
		assertEquals("1001", i.getStringExtra("borrow_id"));
		assertEquals("1000", i.getStringExtra("money"));
		// An empty password field sends no borrow_pass extra.
		assertTrue(!i.hasExtra("borrow_pass"));
	}

	@Test
	public void investFormRules() throws Exception {
		itemInfo3_2Activity f = form(1001, 301);
		assertEquals(null, submit(f, "", ""));
		assertEquals("请输入正确的投资金额", lastToast());
		// 32250.01 is one cent over the 32,250 limit.
		assertEquals(null, submit(f, "32250.01", ""));
		assertEquals("超出可投范围，最多可投32,250元", lastToast());

		// Type 201 items are bought in shares (here 200 left at 100 each), so the limit is 200
		// shares and the form sends TYPE 3 with the count as transfer_invest_num.
		f = form(1013, 201);
		assertEquals("剩余200份，每份100元", text(f, R.id.syje));
		assertEquals(null, submit(f, "201", ""));
		assertEquals("超出可投范围，最多可投200份", lastToast());
		Intent i = submit(f, "3", "");
		assertEquals(3, i.getIntExtra("TYPE", 0));
		assertEquals("1013", i.getStringExtra("borrow_id"));
		assertEquals("3", i.getStringExtra("transfer_invest_num"));
		assertEquals("1", i.getStringExtra("is_jijin"));

		// Gives the fixture item at index 3 a trade password; the form for 1004 then shows the
		// password row and requires it.
		server.data.list("items").getJSONObject(3).put("trade_password", "dx1004");
		f = form(1004, 301);
		assertEquals(View.VISIBLE, f.findViewById(R.id.lv_psw).getVisibility());
		assertEquals(null, submit(f, "500", ""));
		assertEquals("请输入投标密码", lastToast());
		// The entered password is passed on as borrow_pass.
		assertEquals("dx1004", submit(f, "500", "dx1004").getStringExtra("borrow_pass"));
	}
}
