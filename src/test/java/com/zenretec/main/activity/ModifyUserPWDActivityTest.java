/*
 * Changes the logged-in user's password through the real form. The stub server's user JSON is
 * checked afterwards, because the server edits that object in place. login must run first, since
 * it sets the shared user and builds the activity that submit types into.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testutil.AppTest;

public class ModifyUserPWDActivityTest extends AppTest {

	private ModifyUserPWDActivity a;

	/**
	 * Resets the toasts first, so awaitToast returns this submission's message and not one left
	 * over from an earlier call.
	 */
	private String submit(String old, String pwd, String again) {
		ShadowToast.reset();
		((EditText) a.findViewById(R.id.old_pwd)).setText(old);
		((EditText) a.findViewById(R.id.new_pwd)).setText(pwd);
		((EditText) a.findViewById(R.id.new_pwd_again)).setText(again);
		a.findViewById(R.id.modify_submit).performClick();
		return awaitToast();
	}

	private JSONObject login() throws Exception {
		server.data.loginUser = server.data.list("users").getJSONObject(0);
		a = Robolectric.buildActivity(ModifyUserPWDActivity.class).setup().get();
		return server.data.loginUser;
	}

	@Test
	public void changesThePassword() throws Exception {
		JSONObject user = login();
		assertEquals("密码修改成功", submit("abc12345", "newpass99", "newpass99"));
		assertTrue(a.isFinishing());
		assertEquals("newpass99", user.getString("password"));
	}

	@Test
	public void refusesWrongOldPasswordEmptyFieldsAndMismatch() throws Exception {
		JSONObject user = login();
		assertEquals("原密码错误", submit("wrong123", "newpass99", "newpass99"));
		assertEquals("请输入原密码", submit("", "newpass99", "newpass99"));
		assertEquals("请输入新密码", submit("abc12345", "", ""));
		assertEquals("两次输入的密码不一致", submit("abc12345", "newpass99", "newpass98"));
		assertFalse(a.isFinishing());
		// Every refused attempt leaves the stored password unchanged, whether it was refused
		// locally or by the server.
		assertEquals("abc12345", user.getString("password"));
	}
}
