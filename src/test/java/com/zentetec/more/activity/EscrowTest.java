/*
 * Shared steps for the escrow tests: build ControllerActivity from a type code and a ParamMap,
 * follow it to the screen it starts for result, fill in and click views, and read the result that
 * screen finishes with. Each screen is built fresh from the intent its parent started, so a test
 * walks the chain from parent to child by hand. Results travel back up only when a test passes
 * them on with receiveResult.
 */
package com.zentetec.more.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentetec.more.bean.ParamMap;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testutil.AppTest;

/**
 * Helpers of the escrow module's tests: a caller app starting ControllerActivity, the screens it
 * opens, their results.
 */
abstract class EscrowTest extends AppTest {

	/** Starts ControllerActivity as a caller app does: extras params (key, value ...) and type. */
	static ControllerActivity controller(int type, String... params) {
		// params holds key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on the
		// last key.
		ParamMap p = new ParamMap();
		for (int i = 0; i < params.length; i += 2) {
			p.getMap().put(params[i], params[i + 1]);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ControllerActivity.class);
		intent.putExtra("params", p).putExtra("type", type);
		return Robolectric.buildActivity(ControllerActivity.class, intent).setup().get();
	}

	/** Waits until the activity has started a screen for result and returns it, built from its intent. */
	static <T extends Activity> T child(Activity parent, Class<T> type) {
		// A one-element array lets the lambda keep what it polled. getNextStartedActivityForResult
		// consumes the queued entry, so a second call for the same parent waits for a new start.
		ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
		idleUntil(() -> (started[0] = shadowOf(parent).getNextStartedActivityForResult()) != null);
		// A screen other than the expected one fails here, instead of being built with the wrong
		// class.
		if (!type.getName().equals(started[0].intent.getComponent().getClassName())) {
			throw new AssertionError("started " + started[0].intent.getComponent());
		}
		return Robolectric.buildActivity(type, started[0].intent).setup().get();
	}

	/**
	 * rowId names an included row layout; the text goes into that row's name_text child, so the
	 * same helper serves every such row.
	 */
	static void type(Activity a, int rowId, String text) {
		((TextView) a.findViewById(rowId).findViewById(com.zentetec.more.R.id.name_text)).setText(text);
	}

	static void click(Activity a, int id) {
		View v = a.findViewById(id);
		v.performClick();
	}

	/** Waits until the screen closed; its result code, then the extras code and message. */
	static String result(Activity a) {
		// Requires that the screen finished with result data. The string reads like "100 1 开户成功":
		// result code, extras code (0 when absent), then the message.
		idleUntil(a::isFinishing);
		Intent data = shadowOf(a).getResultIntent();
		return shadowOf(a).getResultCode() + " " + data.getIntExtra("code", 0) + " " + data.getStringExtra("message");
	}

	/**
	 * Finds the server's escrow user by platformAccount, so a test can check what a flow changed
	 * on the server side.
	 */
	JSONObject escrowUser(String account) throws Exception {
		return stubserver.StubData.find(server.data.object("escrow").getJSONArray("users"), "platformAccount", account);
	}
}
