/*
 * Covers the notice list, the notice detail screen it opens, and the feedback form. The list shows
 * ten notices per page out of twelve, and a tap records the chosen notice's id in
 * Default.showNewsId before starting the detail screen. That screen then loads by that id.
 * Feedback is sent as the seeded user and lands in the stub server's feedback list.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zenretec.main.util.Default;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testutil.AppTest;

public class NewsAndFeedbackTest extends AppTest {

	@Test
	public void noticesListPagesAndOpensOne() throws Exception {
		NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class).setup().get();
		idleUntil(() -> a.adapter.getCount() == 10);
		assertTrue(screenText(a).contains("平台系统升级公告\n2015-12-10"));
		a.listView.loadMore();
		idleUntil(() -> a.adapter.getCount() == 12);
		// Twelve notices fill only two pages, so this call must add nothing. The refresh that
		// follows then drops the count back to one page of ten.
		a.listView.loadMore(); // no page left
		a.listView.refresh();
		idleUntil(() -> a.adapter.getCount() == 10);
		// Position 2 maps to the notice with id 311, which the detail screen then fetches and
		// shows.
		a.listView.performItemClick(null, 2, 0);
		Intent started = nextStarted(a);
		assertEquals(itemNewsActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(311, Default.showNewsId);
		itemNewsActivity n = Robolectric.buildActivity(itemNewsActivity.class, started).setup().get();
		idleUntil(() -> n.nameText.getText().toString().equals("春节期间提现安排公告"));
		assertEquals("2015-11-11", n.timeText.getText().toString());
		assertTrue(n.contentText.getText().toString().startsWith("春节期间提现申请照常受理"));
	}

	@Test
	public void feedbackRefusesEmptyAndSendsText() throws Exception {
		server.data.loginUser = server.data.list("users").getJSONObject(0);
		Default.userId = 2001;
		FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		a.findViewById(R.id.submit_btn).performClick();
		// Empty content is refused without a request, so lastToast can read it at once.
		assertEquals("请输入反馈内容", lastToast());
		ShadowToast.reset();
		((EditText) a.findViewById(R.id.feedback_content)).setText("希望增加自动投标");
		a.findViewById(R.id.submit_btn).performClick();
		// awaitToast waits for the server reply, which arrives after the reset above cleared the
		// earlier refusal.
		assertEquals("感谢您的反馈", awaitToast());
		assertTrue(a.isFinishing());
		assertEquals(1, server.data.list("feedback").length());
		assertEquals("希望增加自动投标", server.data.list("feedback").getJSONObject(0).getString("content"));
	}
}
