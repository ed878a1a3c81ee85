package stubserver;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The paths of item details and investment records: /App/Main/tdetail answers with the item's
 * fields (its trade password only as has_pass), /App/Main/investlog with one page of the item's
 * investments from stubdata/investlog.json.
 */
class DetailRoutes {

	static void register(final StubServer s) {
		final StubData d = s.data;
		s.route("/App/Main/tdetail", r -> {
			JSONObject item = item(d, r);
			if (item == null) {
				return StubServer.fail("该项目不存在");
			}
			JSONObject reply = StubServer.ok();
			for (Iterator<String> it = item.keys(); it.hasNext();) {
				String k = it.next();
				if (!k.equals("trade_password")) {
					reply.put(k, item.get(k));
				}
			}
			return reply.put("has_pass", item.optString("trade_password").isEmpty() ? 0 : 1);
		});
		s.route("/App/Main/investlog", r -> {
			JSONObject item = item(d, r);
			if (item == null) {
				return StubServer.fail("该项目不存在");
			}
			JSONArray records = new JSONArray();
			JSONArray all = d.list("investlog");
			for (int i = 0; i < all.length(); i++) {
				if (all.getJSONObject(i).getLong("borrow_id") == item.getLong("id")) {
					records.put(all.getJSONObject(i));
				}
			}
			return StubData.page(records, r.getInt("page", 1), r.getInt("limit", 10));
		});
	}

	/** The item of the request's id and type, or null. */
	static JSONObject item(StubData d, StubServer.Request r) throws Exception {
		JSONObject item = StubData.find(d.list("items"), "id", r.get("id"));
		return item != null && item.getInt("type") == r.getInt("type", 0) ? item : null;
	}
}
