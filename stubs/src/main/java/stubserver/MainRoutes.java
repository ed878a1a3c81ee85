package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The home tab's paths: banners, items by type, the version check and logout.
 */
class MainRoutes {

	static void register(final StubServer s) {
		final StubData d = s.data;
		s.route("/App/Main/bnlist", r -> {
			JSONArray list = new JSONArray();
			JSONArray banners = d.list("banners");
			for (int i = 0; i < banners.length(); i++) {
				JSONObject b = new JSONObject(banners.getJSONObject(i).toString());
				b.put("pic", s.url() + "/files/" + b.getString("file"));
				list.put(b);
			}
			return StubServer.ok().put("list", list);
		});
		s.route("/App/Main/index_class", r -> {
			JSONArray matching = new JSONArray();
			JSONArray items = d.list("items");
			int type = r.getInt("type", 0);
			boolean recommended = r.getInt("is_tuijian", 0) == 1;
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				if ((type == 0 || item.getInt("type") == type) && (!recommended || item.optInt("is_tuijian") == 1)) {
					matching.put(item);
				}
			}
			return StubData.page(matching, r.getInt("page", 1), r.getInt("limit", 10));
		});
		s.route("/App/Main/version", r -> {
			JSONObject v = d.object("version");
			String newest = v.getString("version");
			int newer;
			try {
				newer = compareVersions(newest, r.get("version"));
			} catch (NumberFormatException e) {
				return StubServer.fail("版本号格式不正确: " + r.get("version"));
			}
			JSONObject reply = StubServer.ok().put("version", newest);
			if (newer > 0) {
				reply.put("update", 1).put("url", s.url() + "/files/" + v.getString("file"));
			} else {
				reply.put("update", 0);
			}
			return reply;
		});
		s.route("/App/Mobilecommon/mactlogout", r -> {
			d.loginUser = null;
			return StubServer.ok();
		});
	}

	/** Compares dotted version numbers part by part; a missing part counts as 0. */
	static int compareVersions(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.isEmpty() ? new String[0] : b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length ? Integer.parseInt(x[i]) : 0;
			int q = i < y.length ? Integer.parseInt(y[i]) : 0;
			if (p != q) {
				return p < q ? -1 : 1;
			}
		}
		return 0;
	}
}
