/*
 * Drives the loan record screen against the stub server with the first seeded user logged in. It
 * waits for a first page of five loans, checks one rendered row and the load-more footer, loads a
 * second page of two, then refreshes back to page one. A route that throws then makes both refresh
 * and load-more fail, and the test checks that the list returns to its idle header and footer
 * texts.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testutil.AppTest;

/** A tall screen, so that every row and the list's foot are on it. */
@Config(qualifiers = "w360dp-h1600dp")
public class LendMoneyRecordActivityTest extends AppTest {

	@Test
	public void listsTheLoansPageByPage() throws Exception {
		server.data.loginUser = server.data.list("users").getJSONObject(0);
		LendMoneyRecordActivity a = Robolectric.buildActivity(LendMoneyRecordActivity.class).setup().get();
		idleUntil(() -> a.items.size() == 5);
		String screen = screenText(a);
		assertTrue(screen, screen.contains("车贷宝004号\n还款中\n借款金额：80000.00元\n年利率：12.5%  期限：12个月\n2026-12-04"));
		assertTrue(screen, screen.contains("加载更多"));
		a.listView.loadMore();
		idleUntil(() -> a.items.size() == 7);
		assertEquals("短期周转借款", a.items.get(6).getString("name"));
		assertTrue(screenText(a).contains("短期周转借款"));
		assertTrue(!screenText(a).contains("加载更多"));
		a.listView.refresh();
		// Size alone is not enough here, because the list also held five rows before load-more, so
		// the page counter shows the refresh really reset paging.
		idleUntil(() -> a.items.size() == 5 && a.page == 1);

		// the server fails: the list leaves its loading state
		server.route("/App/Mcenter/borrowlog", r -> {
			throw new IllegalStateException("down");
		});
		ShadowToast.reset();
		a.listView.refresh();
		a.listView.loadMore();
		// One toast is expected per failed request, so two means both the refresh and the
		// load-more reached their failure path.
		idleUntil(() -> ShadowToast.shownToastCount() == 2);
		assertTrue(screenText(a), screenText(a).contains("点击刷新") && screenText(a).contains("加载更多"));
	}
}
