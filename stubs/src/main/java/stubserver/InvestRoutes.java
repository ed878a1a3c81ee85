package stubserver;

import org.json.JSONObject;

/**
 * The paths of the invest list and the debt-transfer purchase. The list itself is MainRoutes'
 * /App/Main/index_class; a purchase marks the item (type 401) as sold in memory.
 */
class InvestRoutes {

	static void register(final StubServer s) {
		final StubData d = s.data;
		s.route("/App/Main/zqzr_info", r -> {
			JSONObject item = d.loginUser == null ? null : StubData.find(d.list("items"), "id", r.get("id"));
			String refused = refusal(d, item);
			if (refused != null) {
				return StubServer.fail(refused);
			}
			JSONObject reply = StubServer.ok();
			for (String key : new String[] { "id", "name", "money", "dq_money", "nhll", "period" }) {
				reply.put(key, item.get(key));
			}
			return reply.put("balance", d.loginUser.getString("balance"));
		});
		s.route("/App/Main/buy_zqzr", r -> {
			JSONObject item = d.loginUser == null ? null : StubData.find(d.list("items"), "id", r.get("id"));
			String refused = refusal(d, item);
			if (refused != null) {
				return StubServer.fail(refused);
			}
			if (!d.loginUser.getString("trade_password").equals(r.get("password"))) {
				return StubServer.fail("交易密码错误");
			}
			item.put("valid", 0).put("progress", 100).put("buyer_uid", d.loginUser.getLong("id"));
			return StubServer.ok().put("message", "购买成功：" + item.getString("name")).put("id", item.getLong("id"));
		});
	}

	/** Why the logged-in user may not buy the item, or null. */
	private static String refusal(StubData d, JSONObject item) throws Exception {
		if (d.loginUser == null) {
			return "请先登录";
		}
		if (item == null || item.getInt("type") != 401) {
			return "没有这个债权转让标";
		}
		if (item.getLong("uid") == d.loginUser.getLong("id")) {
			return "不能购买自己发布的债权标";
		}
		if (item.getInt("valid") == 0) {
			return "交易已经完成，请浏览其他标";
		}
		return null;
	}
}
