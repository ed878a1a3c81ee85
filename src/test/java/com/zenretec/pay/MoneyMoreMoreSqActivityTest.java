/*
 * Checks that the escrow buttons fetch parameters from the stub server and pass them to
 * ControllerActivity as a ParamMap. Account opening is type 1 and repayment authorisation is type
 * 5. The reply's status field is left out of the map, and the returned code and message are shown
 * in mmm_result.
 */
package com.zenretec.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.ParamMap;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.AppTest;

public class MoneyMoreMoreSqActivityTest extends AppTest {

	@Test
	public void handsTheServersParametersToTheEscrowModule() throws Exception {
		server.data.loginUser = server.data.list("users").getJSONObject(0);
		MoneyMoreMoreSqActivity a = Robolectric.buildActivity(MoneyMoreMoreSqActivity.class).setup().get();
		a.findViewById(R.id.mmm_kh).performClick();
		// A one-element array lets the polling lambda hand out the started intent.
		Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = nextStarted(a)) != null);
		assertEquals(ControllerActivity.class.getName(), next[0].getComponent().getClassName());
		assertEquals(1, next[0].getIntExtra("type", -1));
		Map<String, Object> map = ((ParamMap) next[0].getSerializableExtra("params")).getMap();
		assertEquals("张三", map.get("RealName"));
		assertEquals("zhangsan", map.get("LoanPlatformAccount"));
		assertEquals("110101199001011234", map.get("IdentificationNo"));
		assertFalse(map.containsKey("status"));
		// The controller's result is simulated with code 88 and a message, and both are echoed on
		// screen.
		shadowOf(a).receiveResult(next[0], 88, new Intent().putExtra("code", 88).putExtra("message", "开户成功"));
		assertEquals("开通托管账户：88 开户成功", ((TextView) a.findViewById(R.id.mmm_result)).getText().toString());

		a.findViewById(R.id.mmm_sq_repay).performClick();
		idleUntil(() -> (next[0] = nextStarted(a)) != null);
		assertEquals(5, next[0].getIntExtra("type", -1));
		map = ((ParamMap) next[0].getSerializableExtra("params")).getMap();
		assertEquals("2", map.get("AuthorizeTypeOpen"));
		// The repayment authorisation carries the user's escrow account id taken from the server
		// reply.
		assertEquals("m2001", map.get("MoneymoremoreId"));
	}
}
