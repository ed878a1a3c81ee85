/*
 * Robolectric tests for HFRegisterActivity, which posts an escrow form into a WebView. A shadow
 * replaces WebView.postUrl to count posts and record the URL and the UTF-8 body, so a test can
 * read what would be submitted without loading a page. Before each test, the AppTest server
 * fixture logs in its first user. TYPE 6 with a bank_code gives a deposit form; TYPE 7 covers both
 * a normal post and an amount the server refuses.
 */
package com.hf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import testutil.AppTest;

/**
 * Declaring the shadow in Config applies it to every test in this class.
 */
@Config(shadows = HFRegisterActivityTest.PostingWebView.class)
public class HFRegisterActivityTest extends AppTest {

	/** Records what the web view posts. */
	@Implements(WebView.class)
	public static class PostingWebView extends ShadowWebView {
		/**
		 * The fields are static so tests can read them without a handle on the shadow instance.
		 */
		static String url;
		static String body;
		static int posts;

		@Implementation
		protected void postUrl(String u, byte[] data) {
			posts++;
			url = u;
			body = new String(data, StandardCharsets.UTF_8);
		}
	}

	@Before
	public void login() throws Exception {
		// The statics outlive each test, so they are cleared here; otherwise a body from an
		// earlier test would satisfy the waits below.
		PostingWebView.url = null;
		PostingWebView.body = null;
		PostingWebView.posts = 0;
		// Makes the fixture's first user the logged-in user, so the activity's requests are made
		// as that user.
		server.data.loginUser = server.data.list("users").getJSONObject(0);
	}

	private static HFRegisterActivity open(Intent extras) {
		return Robolectric.buildActivity(HFRegisterActivity.class, extras).setup().get();
	}

	/** A pause and resume, as a dialog covering the screen gives; nothing is sent again. */
	@Test
	public void resumingDoesNotSendTheRequestAgain() {
		ActivityController<HFRegisterActivity> c = Robolectric.buildActivity(HFRegisterActivity.class,
				new Intent().putExtra("TYPE", 7).putExtra("amount", "100")).setup();
		// The request and the post finish asynchronously after setup, so the test waits for the
		// first post.
		idleUntil(() -> PostingWebView.posts == 1);
		// A pause followed by a resume mimics a dialog covering the screen.
		c.pause().resume();
		// Nothing should happen, so there is no event to wait for; a fixed one-second window lets
		// any repeated request show up before counting.
		long settle = System.currentTimeMillis() + 1000;
		idleUntil(() -> System.currentTimeMillis() > settle);
		assertEquals(1, PostingWebView.posts);
	}

	@Test
	public void postsTheDepositFormInTheWebView() {
		HFRegisterActivity a = open(new Intent().putExtra("TYPE", 6).putExtra("amount", "200").putExtra("bank_code", "ICBC"));
		assertEquals("充值", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
		idleUntil(() -> PostingWebView.body != null);
		assertEquals("https://lab.chinapnr.com/muser/publicRequests", PostingWebView.url);
		// Wrapping the body in & lets contains match whole name=value pairs, so
		// "&TransAmt=200.00&" can't match a longer key ending in TransAmt.
		String body = "&" + PostingWebView.body + "&";
		// The amount extra "200" is expected in the form as "200.00".
		assertTrue(body, body.contains("&CmdId=NetSave&") && body.contains("&TransAmt=200.00&"));
		assertTrue(body, body.contains("&UsrCustId=6000060001000001&") && body.contains("&OpenBankId=ICBC&"));
		// The status field of the server's reply must not be copied into the form.
		assertFalse(body, body.contains("status"));
	}

	@Test
	public void showsTheMessageAndClosesWhenRefused() {
		// 99999 is more than the balance, so the server refuses: its message is toasted, the
		// screen finishes and nothing is posted.
		HFRegisterActivity a = open(new Intent().putExtra("TYPE", 7).putExtra("amount", "99999"));
		assertEquals("账户余额不足", awaitToast());
		assertTrue(a.isFinishing());
		assertNull(PostingWebView.body);
	}

	@Test
	public void replyRules() throws Exception {
		// Only create runs, so no request is sent, and buildQueryString and the response handler
		// can be called directly.
		HFRegisterActivity a = Robolectric.buildActivity(HFRegisterActivity.class).create().get();
		// status is dropped, so {status:1,a:'1'} becomes just a=1.
		assertEquals("a=1", a.buildQueryString(new JSONObject("{status:1,a:'1'}")));
		String two = a.buildQueryString(new JSONObject("{a:'1',status:1,b:'x+y=z&w v'}"));
		// JSON key order isn't fixed, so either order passes; the value is percent-encoded, with
		// %20 for a space.
		assertTrue(two, two.equals("a=1&b=x%2By%3Dz%26w%20v") || two.equals("b=x%2By%3Dz%26w%20v&a=1"));
		PostResponseHandler h = new PostResponseHandler(a);
		// A non-200 reply posts nothing, so the body stays null until the 200 reply below.
		h.onSuccess(500, null, new JSONObject("{status:1,a:'1'}"));
		assertNull(PostingWebView.body);
		h.onSuccess(200, null, new JSONObject("{status:1,a:'1'}"));
		assertEquals("a=1", PostingWebView.body);
		assertFalse(a.isFinishing());
		// A status that is not a number shows the server's message and finishes the activity.
		h.onSuccess(200, null, new JSONObject("{status:'x',message:'没有状态'}"));
		assertEquals("没有状态", awaitToast());
		assertTrue(a.isFinishing());
	}
}
