/*
 * Sends the push notification-click broadcast under Robolectric and checks where the click leads,
 * depending on the shared Default flags. When the app is alive, the click opens itemNewsActivity
 * directly and stores the notice id in Default.showNewsId. When it is not alive, the click starts
 * MainTabActivity with Default.showNewsList set. Building that tab activity clears the flag, marks
 * the app alive and forwards to itemNewsActivity, whose content arrives later. The Default statics
 * persist between the three clicks, so their order matters.
 */
package com.zenretec.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenretec.main.activity.itemNewsActivity;
import com.zenretec.main.util.Default;
import com.zenretec.menu.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testutil.AppTest;

public class PushMessageReceiverTest extends AppTest {

	/**
	 * Extras are key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException on the
	 * last key. The main looper is idled so the broadcast is delivered before the started activity
	 * is read. The result is null when nothing was started.
	 */
	private static Intent click(Application app, String... extras) {
		Intent i = new Intent("com.baidu.android.pushservice.action.notification.CLICK");
		for (int k = 0; k < extras.length; k += 2) {
			i.putExtra(extras[k], extras[k + 1]);
		}
		app.sendBroadcast(i);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void notificationClickShowsTheNotice() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The first click has no notification_content and leaves Default.isAlive false, as set up
		// by AppTest, and it starts no activity.
		assertNull(click(app, "noticeid", "305", "notification_title", "中秋节"));

		Default.isAlive = true;
		Intent alive = click(app, "noticeid", "305", "notification_title", "中秋节", "notification_content", "放假安排");
		assertEquals(itemNewsActivity.class.getName(), alive.getComponent().getClassName());
		assertEquals(305, Default.showNewsId);
		assertEquals("中秋节", alive.getStringExtra("notification_title"));

		Default.isAlive = false;
		Intent notAlive = click(app, "noticeid", "304", "notification_title", "托管", "notification_content", "开通指引");
		assertEquals(MainTabActivity.class.getName(), notAlive.getComponent().getClassName());
		assertTrue(Default.showNewsList);
		// Building MainTabActivity from the forwarded intent is what consumes Default.showNewsList
		// and sets Default.isAlive, as the asserts after it show.
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, notAlive).setup().get();
		assertTrue(Default.isAlive);
		assertFalse(Default.showNewsList);
		Intent shown = nextStarted(main);
		assertEquals(itemNewsActivity.class.getName(), shown.getComponent().getClassName());
		assertEquals("托管", shown.getStringExtra("notification_title"));
		itemNewsActivity n = Robolectric.buildActivity(itemNewsActivity.class, shown).setup().get();
		TextView content = (TextView) n.findViewById(com.zenretec.main.activity.R.id.news_content);
		// The news body is filled in asynchronously, so the looper is idled until the expected
		// text appears, for up to 10 s.
		idleUntil(() -> content.getText().toString().startsWith("投资前请先开通"));
		assertTrue(screenText(n).contains("托管账户开通指引\n2015-04-18"));
	}
}
