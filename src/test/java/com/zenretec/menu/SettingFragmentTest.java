/*
 * Tests the More tab's rows. Information rows start their screens directly. Feedback goes through
 * login when no user is set, and the version row runs the same check as start-up. Logout asks for
 * confirmation, and a location switch shows coordinates or a placeholder and stores its state.
 * openMoreTab is shared with other tests in the package.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.zenretec.main.activity.AboutUsNewActivity;
import com.zenretec.main.activity.FeedbackActivity;
import com.zenretec.main.activity.NewsListActivity;
import com.zenretec.main.activity.NoticeActivity;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.util.Default;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import testutil.AppTest;

public class SettingFragmentTest extends AppTest {

	/** The main screen with the More tab (tab 5) shown, as the tab bar shows it. */
	static MainTabActivity openMoreTab() {
		MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		a.findViewById(R.id.rb_more).performClick();
		// Runs the pending tab transaction so the More fragment's rows exist for findViewById.
		a.getSupportFragmentManager().executePendingTransactions();
		return a;
	}

	/**
	 * Clicks a row and returns the class of the activity it started, read from the next started
	 * intent.
	 */
	private static Class<?> open(MainTabActivity a, int row) throws Exception {
		a.findViewById(row).performClick();
		return Class.forName(nextStarted(a).getComponent().getClassName());
	}

	@Test
	public void eachRowOpensItsScreen() throws Exception {
		MainTabActivity a = openMoreTab();
		assertEquals(AboutUsNewActivity.class, open(a, R.id.setting_about));
		assertEquals(NoticeActivity.class, open(a, R.id.setting_notice));
		assertEquals(NewsListActivity.class, open(a, R.id.setting_msg));
		// Feedback needs a login, so without a user id the row starts loginActivity.
		assertEquals(loginActivity.class, open(a, R.id.setting_fb));
		Default.userId = 2001;
		assertEquals(FeedbackActivity.class, open(a, R.id.setting_fb));
		// 9.0 is newer than the app's version, so the version row must show the dialog.
		server.data.object("version").put("version", "9.0");
		a.findViewById(R.id.setting_version).performClick();
		idleUntil(() -> a.versionDialog.isShowing());
	}

	@Test
	public void logoutAsksThenLogsOut() throws Exception {
		server.data.loginUser = server.data.list("users").getJSONObject(0);
		Default.userId = 2001;
		// layout_type is set to 1 so the check after logout shows it was reset to 0.
		Default.layout_type = 1;
		MainTabActivity a = openMoreTab();
		a.findViewById(R.id.logout).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleUntil(() -> server.data.loginUser == null && Default.userId == 0);
		assertEquals(0, Default.layout_type);
	}

	@Test
	public void locationSwitchShowsPlaceOrNone() {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(31.2304);
		location.setLongitude(121.4737);
		MainTabActivity a = openMoreTab();
		// The location is fed in before the switch is turned on, so turning it on can show it at
		// once.
		shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		TextView shown = (TextView) a.findViewById(R.id.location_text);
		assertEquals("未定位", shown.getText().toString());
		a.findViewById(R.id.dw_checked).performClick();
		assertEquals("纬度 31.2304，经度 121.4737", shown.getText().toString());
		// The switch state is stored under the key "dw" in the "lmq" preferences. Each assertion's
		// default is the opposite of the expected value, so it passes only if the key was written.
		assertTrue(a.getSharedPreferences("lmq", Context.MODE_PRIVATE).getBoolean("dw", false));
		a.findViewById(R.id.dw_checked).performClick();
		assertEquals("未定位", shown.getText().toString());
		assertFalse(a.getSharedPreferences("lmq", Context.MODE_PRIVATE).getBoolean("dw", true));
	}
}
