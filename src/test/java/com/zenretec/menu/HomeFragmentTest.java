/*
 * Exercises the invest tab's list fragment inside MainTabActivity: paging, refresh, item taps and
 * buying a debt transfer. open builds the activity, switches the tab to a list by flag, and waits
 * for the first page. Rows are tapped at adapter positions where 0 is the refresh row. Purchases
 * are checked in the stub server's items list, whose JSON objects the server edits in place.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.zenretec.main.activity.itemInfo3_1Activity;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.util.Default;

import org.apache.http.Header;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubData;
import testutil.AppTest;

public class HomeFragmentTest extends AppTest {

	/**
	 * Set by open and used by the tests for started intents and screen text.
	 */
	private MainTabActivity activity;

	/** Opens the invest tab at a list, as changeHomeFragment does, and waits for its first page. */
	private HomeFragment open(int flag) {
		// changeHomeFragment needs a set-up activity, so the activity is built before the switch.
		activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		activity.changeHomeFragment(flag);
		// A condition that is already true makes idleUntil run the looper once, so the pending
		// fragment transaction is applied before the lookup.
		idleUntil(() -> true);
		Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
		HomeFragment f = (HomeFragment) shown;
		idleUntil(() -> f.ListInfo.size() > 0);
		return f;
	}

	/** Taps the list's row at the position (0 is the refresh row). */
	private static void tap(HomeFragment f, int position) {
		// The position is passed as both position and id, and no child view is given.
		f.refreshListView.performItemClick(null, position, position);
	}

	@Test
	public void listLoadsMorePagesAndRefreshes() throws Exception {
		HomeFragment f = open(0);
		idleUntil(() -> screenText(activity).contains("车贷宝001号"));
		assertEquals(10, f.ListInfo.size());
		// Twelve items at ten per page give two pages.
		assertEquals(2, f.maxPage);
		f.refreshListView.loadMore();
		idleUntil(() -> f.ListInfo.size() == 12);
		assertEquals("车贷宝012号", f.ListInfo.get(11).getName());
		f.refreshListView.loadMore();
		// A load-more past the last page only toasts, so currentPage stays at 2.
		idleUntil(() -> "已经是最后一页了".equals(lastToast()));
		assertEquals(2, f.currentPage);
		f.refreshListView.refresh();
		idleUntil(() -> f.ListInfo.size() == 10);
		assertEquals(1, f.currentPage);
	}

	@Test
	public void tapOpensItemDetail() throws Exception {
		HomeFragment f = open(0);
		tap(f, 2);
		Intent started = nextStarted(activity);
		assertEquals(itemInfo3_1Activity.class.getName(), started.getComponent().getClassName());
		assertEquals(1002L, started.getLongExtra("id", 0));
		assertEquals(301, started.getIntExtra("type", 0));
	}

	@Test
	public void debtTransferBoughtWithTradePassword() throws Exception {
		server.data.loginUser = server.data.list("users").getJSONObject(0);
		Default.userId = 2001;
		HomeFragment f = open(0);
		activity.findViewById(R.id.home_switch_transfer).performClick();
		// The transfer switch reloads the list with three transfer items, whose type is 401.
		idleUntil(() -> f.ListInfo.size() == 3 && f.ListInfo.get(0).getType() == 401);
		// Position 1 is the first item, because position 0 is the refresh row.
		tap(f, 1);
		idleUntil(() -> f.passwordDialog != null && f.passwordDialog.isShowing());
		String figures = allText(f.passwordDialog.getWindow().getDecorView());
		assertTrue(figures, figures.contains("债权转让001号") && figures.contains("可用余额：10000.00元"));
		EditText password = (EditText) f.passwordDialog.findViewById(R.id.zqzr_password);
		password.setText("wrong999");
		f.passwordDialog.findViewById(R.id.positiveButton).performClick();
		idleUntil(() -> "交易密码错误".equals(lastToast()));
		// Item 1016 stays unsold after a wrong trade password.
		JSONObject item = StubData.find(server.data.list("items"), "id", 1016);
		assertEquals(1, item.getInt("valid"));
		password.setText("pay12345");
		f.passwordDialog.findViewById(R.id.positiveButton).performClick();
		idleUntil(() -> "购买成功：债权转让001号".equals(lastToast()));
		// A correct password marks the item sold and records the buyer as the logged-in user 2001.
		assertEquals(0, item.getInt("valid"));
		assertEquals(2001, item.getLong("buyer_uid"));
		// the list reloads: the sold item's row is greyed
		idleUntil(() -> f.ListInfo.get(0).getValid() == 0
				&& f.refreshListView.getChildAt(1).findViewById(R.id.XL).getBackground() != null);
		// The dialog is closed by the time the reloaded list has drawn the sold row greyed.
		assertTrue(!f.passwordDialog.isShowing());
	}

	@Test
	public void debtTransferRefusals() throws Exception {
		// Flag 3 opens the transfer list directly, with no one logged in.
		HomeFragment f = open(3);
		// A logged-out tap on a transfer starts login instead of opening the dialog.
		tap(f, 1);
		assertEquals(loginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		// With user 2002, the row at position 3 counts as the user's own listing and the row at
		// position 2 as already sold.
		Default.userId = 2002;
		tap(f, 3);
		assertEquals("不能购买自己发布的债权标", awaitToast());
		tap(f, 2);
		idleUntil(() -> "交易已经完成，请浏览其他标".equals(lastToast()));
		// Neither refusal ever built the password dialog.
		assertNull(f.passwordDialog);
	}

	@Test
	public void listErrorClearsList() throws Exception {
		HomeFragment f = open(0);
		// The handler is called directly with a status 0 reply, so the error path runs without a
		// server round trip.
		JsonBuilder request = new JsonBuilder().put("type", 999);
		new HomeListHandler(f, request).onSuccess(200, new Header[0],
				new JSONObject().put("status", 0).put("message", "没有这类标"));
		assertEquals("没有这类标", awaitToast());
		assertEquals(0, f.ListInfo.size());
		assertEquals(0, f.adapter.getCount());
	}
}
