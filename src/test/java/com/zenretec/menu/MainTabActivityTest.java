/*
 * Tests the main tab screen's start-up loads and its global behaviour: banners and the recommended
 * item, a second back press that logs out, the version check and its download, and the
 * network-change receiver. The version check compares the stub server's version object with the
 * app's version, and versionDialog is shown only when the server's version is newer.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import java.io.File;

import com.zenretec.main.activity.itemInfo3_1Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.AppTest;

public class MainTabActivityTest extends AppTest {

	@Test
	public void startShowsBannersAndRecommendedItem() throws Exception {
		MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		ViewPager pager = (ViewPager) a.findViewById(R.id.indexviewpager);
		idleUntil(() -> pager.getAdapter().getCount() == 3);
		TextView name = (TextView) a.findViewById(R.id.gdxbtnred);
		idleUntil(() -> name.getText().length() > 0);
		assertEquals("车贷宝001号", name.getText().toString());
		assertEquals("50,000元", ((TextView) a.findViewById(R.id.pro_text_green)).getText().toString());
		assertEquals("首页", ((TextView) a.findViewById(R.id.tv_main_title)).getText().toString());
		// Waits one second of real time, so a late version reply would have shown the dialog
		// before the check below.
		long settle = System.currentTimeMillis() + 1000;
		idleUntil(() -> System.currentTimeMillis() > settle);
		assertFalse("the data's version equals the app's", a.versionDialog.isShowing());
		a.findViewById(R.id.gdx).performClick();
		Intent detail = nextStarted(a);
		assertEquals(itemInfo3_1Activity.class.getName(), detail.getComponent().getClassName());
		// The recommended item opens the same detail screen as a list row, with id 1001 and type
		// 301.
		assertEquals(1001L, detail.getLongExtra("id", 0));
		assertEquals(301, detail.getIntExtra("type", 0));
	}

	@Test
	public void backTwiceLogsOut() throws Exception {
		server.data.loginUser = server.data.list("users").getJSONObject(0);
		com.zenretec.main.util.Default.userId = 2001;
		MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		// The first back press only warns, and the second, sent right after, finishes the
		// activity.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", awaitToast());
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
		// Logging out clears both the server's session and the local user id.
		idleUntil(() -> server.data.loginUser == null && com.zenretec.main.util.Default.userId == 0);
	}

	@Test
	public void newerVersionIsOfferedAndDownloaded() throws Exception {
		// Raising the server's version above the app's makes the dialog appear on start.
		server.data.object("version").put("version", "1.2");
		MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		idleUntil(() -> a.versionDialog.isShowing());
		a.versionDialog.findViewById(R.id.dialog_ok).performClick();
		// The download is expected as a newVersion*.apk file in external storage's temp directory.
		File dir = new File(Environment.getExternalStorageDirectory(), "temp");
		idleUntil(() -> {
			File[] files = dir.listFiles((d, n) -> n.startsWith("newVersion") && n.endsWith(".apk"));
			return files != null && files.length == 1 && files[0].length() > 0;
		});
		idleUntil(() -> "下载完成".equals(lastToast()));
	}

	@Test
	public void versionCheckErrorShowsServerMessage() throws Exception {
		MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		// curVersion is changed after start-up, so only this explicit check sees the value that
		// cannot be parsed.
		com.zenretec.main.util.Default.curVersion = "abc";
		a.checkNewVersion();
		// The toast carries the reply's message, which quotes the bad version string.
		assertEquals("版本号格式不正确: abc", awaitToast());
		assertFalse(a.versionDialog.isShowing());
	}

	@Test
	public void lostNetworkIsReported() {
		MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network, followed by the connectivity broadcast, makes the receiver report
		// the loss.
		shadowOf(cm).setActiveNetworkInfo(null);
		a.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		assertEquals("网络连接已断开", awaitToast());
	}
}
