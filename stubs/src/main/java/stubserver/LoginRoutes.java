package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The paths of log in, log out and registration. Registered users are kept in the users list in
 * memory, so they can log in until the stand-in stops; logout is in MainRoutes.
 */
class LoginRoutes {

	static void register(final StubServer s) {
		final StubData d = s.data;
		s.route("/App/Mobilecommon/mactlogin", r -> {
			JSONObject u = StubData.find(d.list("users"), "name", r.get("name"));
			if (u == null || !u.getString("password").equals(r.get("password"))) {
				return StubServer.fail("用户名或密码错误");
			}
			d.loginUser = u;
			return StubServer.ok().put("message", "登录成功").put("uid", u.getLong("id")).put("name", u.getString("name"));
		});
		s.route("/App/Mobilecommon/regaction", r -> {
			JSONArray users = d.list("users");
			if (StubData.find(users, "name", r.get("name")) != null) {
				return StubServer.fail("用户名已存在");
			}
			long id = 0;
			for (int i = 0; i < users.length(); i++) {
				id = Math.max(id, users.getJSONObject(i).getLong("id"));
			}
			users.put(new JSONObject().put("id", id + 1).put("name", r.get("name")).put("password", r.get("password"))
					.put("email", r.get("email")).put("register_rec", r.get("register_rec")).put("trade_password", "")
					.put("real_name", "").put("balance", "0.00").put("frozen", "0.00").put("total", "0.00"));
			return StubServer.ok().put("message", "注册成功");
		});
	}
}
