/*
 * With the lock turned on in the "lmq" preferences, opening MainTabActivity must start
 * UnlockGesturePasswordActivity. That screen shows a tip for a wrong pattern and finishes only for
 * the stored one. draw imitates a gesture by clicking the lock view's children in order and then
 * pressing confirm.
 */
package com.zenretec.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenretec.menu.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testutil.AppTest;

public class UnlockGesturePasswordActivityTest extends AppTest {

	private static void draw(UnlockGesturePasswordActivity a, String points) {
		ViewGroup lock = (ViewGroup) a.findViewById(R.id.gesturepwd_unlock_lockview);
		for (char c : points.toCharArray()) {
			// Digits '1' to '9' map to child indexes 0 to 8, so "123" clicks the first three
			// points.
			lock.getChildAt(c - '1').performClick();
		}
		a.findViewById(R.id.gesturepwd_unlock_confirm).performClick();
	}

	@Test
	public void lockOpensOnlyForTheRightPattern() {
		// sl turns the lock on and pattern holds the expected sequence; commit writes
		// synchronously, so the activities read these values at setup.
		RuntimeEnvironment.getApplication().getSharedPreferences("lmq", Context.MODE_PRIVATE).edit()
				.putBoolean("sl", true).putString("pattern", "1235789").commit();
		Robolectric.buildActivity(MainTabActivity.class).setup();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(UnlockGesturePasswordActivity.class.getName(), started.getComponent().getClassName());
		UnlockGesturePasswordActivity a = Robolectric.buildActivity(UnlockGesturePasswordActivity.class, started).setup().get();
		draw(a, "123");
		assertEquals("手势密码错误，请重新输入", ((TextView) a.findViewById(R.id.gesturepwd_unlock_failtip)).getText().toString());
		// A wrong pattern leaves the screen open for another try.
		assertFalse(a.isFinishing());
		draw(a, "1235789");
		assertTrue(a.isFinishing());
	}
}
