/*
 * Gives each test a fresh server and resets the Default statics before it, then stops the server
 * after it. Static helpers run the main looper until a condition holds and read the text of toasts
 * and view trees. The waiting helpers poll: idle the main Looper, test, sleep 20 ms. This gives
 * replies from other threads the chance to post back before the 10 s limit fails the test.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenretec.main.util.Default;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Base of the app's tests: the server stand-in on a free loopback port, the shared state reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the server take any free port, so repeated or parallel runs do not clash.
		server = StubServer.start(0);
		// Default fields are static and outlive a test, so each test starts from these values;
		// PushMessageReceiverTest, for one, relies on isAlive being false.
		Default.userId = 0;
		Default.layout_type = 0;
		Default.isActive = true;
		Default.isAlive = false;
		Default.showNewsList = false;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds (10 s at most). */
	public static void idleUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs everything already posted to the main looper, including what background threads
			// posted since the last round.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The condition is always tested once after idling and before the deadline check, so a
			// last round that succeeds after 10 s still passes.
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The text of the toast shown last, or null. */
	public static String lastToast() {
		android.widget.Toast t = ShadowToast.getLatestToast();
		if (t == null) {
			return null;
		}
		// A toast built with plain text returns it here. A toast with a custom view has no plain
		// text, so the texts of its views are gathered instead.
		String plain = ShadowToast.getTextOfLatestToast();
		if (plain != null && !plain.isEmpty()) {
			return plain;
		}
		return t.getView() == null ? null : allText(t.getView()).trim();
	}

	/** Waits for a toast and returns its text. */
	public static String awaitToast() {
		idleUntil(() -> lastToast() != null);
		return lastToast();
	}

	/** Every text shown in the view tree, one per line. */
	public static String allText(View v) {
		StringBuilder sb = new StringBuilder();
		collect(v, sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		// Invisible and gone views are skipped along with their children, so only text a user
		// could see is listed.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty TextViews add no line; buttons and EditTexts are TextViews, so their texts count
		// too.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			sb.append(((TextView) v).getText()).append('\n');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), sb);
			}
		}
	}

	public static String screenText(Activity a) {
		return allText(a.getWindow().getDecorView());
	}

	public static Intent nextStarted(Activity a) {
		// Consumes the queued intent, so each call returns the next started one, or null when none
		// is left.
		return shadowOf(a).getNextStartedActivity();
	}
}
