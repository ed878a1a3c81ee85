/*
 * Exercises login and registration through their real views against the stub server. Local checks
 * toast at once and are read with awaitToast or lastToast. Server-backed outcomes are waited for
 * with idleUntil on a toast or on the activity finishing. On success the tests check the shared
 * Default fields, such as userId and layout_type, and the stub server's loginUser record.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zenretec.main.util.Default;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.AppTest;

public class LoginRegisterTest extends AppTest {

	/**
	 * Sets a field's text directly, skipping key events, so any text watchers see a single change.
	 */
	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Fills both login fields and clicks login, so the result depends only on the screen's own
	 * checks and the stub server's reply.
	 */
	private static void logIn(loginActivity l, String name, String password) {
		type(l, R.id.editname, name);
		type(l, R.id.editpassw, password);
		l.findViewById(R.id.login).performClick();
	}

	/**
	 * Fills all four registration fields in a fixed order and submits. Every rule check in
	 * registerChecksInOrder goes through this one path.
	 */
	private static void fill(registerActivity r, String name, String password, String confirm, String email) {
		type(r, R.id.usernamesignin, name);
		type(r, R.id.passwordsignin, password);
		type(r, R.id.confirm_passwordsignin, confirm);
		type(r, R.id.email_addresssignin, email);
		r.findViewById(R.id.register_buttom_button).performClick();
	}

	@Test
	public void logInRecordsTheUser() throws Exception {
		loginActivity l = Robolectric.buildActivity(loginActivity.class).setup().get();
		logIn(l, "zhangsan", "abc12345");
		idleUntil(l::isFinishing);
		// 101 is the result code the login screen finishes with after a successful login. The loan
		// and account tab tests feed this same code back to the main screen.
		assertEquals(101, shadowOf(l).getResultCode());
		assertEquals(2001, Default.userId);
		assertNotEquals(0, Default.layout_type);
		assertEquals("zhangsan", server.data.loginUser.getString("name"));
	}

	@Test
	public void logInRefusals() {
		loginActivity l = Robolectric.buildActivity(loginActivity.class).setup().get();
		// Empty name and empty password are refused before any request, which is why loginUser is
		// still null afterwards.
		logIn(l, "", "abc12345");
		assertEquals("请输入用户名", awaitToast());
		logIn(l, "zhangsan", "");
		assertEquals("请输入密码", awaitToast());
		assertNull(server.data.loginUser);
		logIn(l, "zhangsan", "wrong123");
		// A wrong password needs a server round trip, so the test polls for the toast instead of
		// reading it at once.
		idleUntil(() -> "用户名或密码错误".equals(lastToast()));
		assertFalse(l.isFinishing());
		assertEquals(0, Default.userId);
		assertNull(server.data.loginUser);
	}

	@Test
	public void registerThenLogIn() throws Exception {
		loginActivity l = Robolectric.buildActivity(loginActivity.class).setup().get();
		l.findViewById(R.id.register).performClick();
		// Only the intent is checked here, then a registration screen is built from it, because
		// Robolectric does not launch the started activity itself.
		Intent toRegister = nextStarted(l);
		assertEquals(registerActivity.class.getName(), toRegister.getComponent().getClassName());
		registerActivity r = Robolectric.buildActivity(registerActivity.class, toRegister).setup().get();
		fill(r, "wangwu", "wang1234", "wang1234", "wangwu@example.com");
		idleUntil(r::isFinishing);
		assertEquals("注册成功", lastToast());

		registerActivity again = Robolectric.buildActivity(registerActivity.class).setup().get();
		fill(again, "wangwu", "other123", "other123", "other@example.com");
		idleUntil(() -> "用户名已存在".equals(lastToast()));
		assertFalse(again.isFinishing());
		// Two users are seeded, so three shows the first registration was stored and the duplicate
		// name was not.
		assertEquals(3, server.data.list("users").length());

		logIn(l, "wangwu", "wang1234");
		idleUntil(l::isFinishing);
		assertEquals(101, shadowOf(l).getResultCode());
		// The newly registered user gets id 2003 from the stub server, after the two seeded users.
		assertEquals(2003, Default.userId);
	}

	@Test
	public void registerChecksInOrder() throws Exception {
		registerActivity r = Robolectric.buildActivity(registerActivity.class).setup().get();
		// Each later fill breaks exactly one rule, so the toast shows which check runs at that
		// point in the order.
		fill(r, "", "", "", "");
		assertEquals("请输入用户名", awaitToast());
		fill(r, "wan", "wang1234", "wang1234", "wangwu@example.com");
		assertEquals("用户名至少4位", lastToast());
		fill(r, "wangwu", "wang1", "wang1", "wangwu@example.com");
		assertEquals("密码至少6位", lastToast());
		fill(r, "wangwu", "wang1234567890123", "wang1234567890123", "wangwu@example.com");
		assertEquals("密码不能超过16位", lastToast());
		fill(r, "wangwu", "wang1234", "wang1234", "wangwu.example.com");
		assertEquals("邮箱格式不正确", lastToast());
		fill(r, "wangwu", "wang1234", "wang4321", "wangwu@example.com");
		assertEquals("两次输入的密码不一致", lastToast());
		// After this click the otherwise valid form is refused only for the agreement. The button
		// therefore unsets an agreement that starts accepted.
		r.findViewById(R.id.remember_button).performClick();
		fill(r, "wangwu", "wang1234", "wang1234", "wangwu@example.com");
		assertEquals("同意注册协议才可以注册", lastToast());
		// None of the refused submissions added a user.
		assertEquals(2, server.data.list("users").length());

		r.findViewById(R.id.show_details).performClick();
		Intent details = nextStarted(r);
		assertEquals(ShowRegisterContextActivity.class.getName(), details.getComponent().getClassName());
		Activity d = Robolectric.buildActivity(ShowRegisterContextActivity.class, details).setup().get();
		assertTrue(screenText(d).contains(d.getString(R.string.register_agreement)));
	}
}
