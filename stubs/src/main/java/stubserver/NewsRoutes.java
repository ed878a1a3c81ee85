package stubserver;

import org.json.JSONObject;

/**
 * The paths of notices and feedback: the notices list paged by page and limit, one notice by id,
 * and feedback from the logged-in user, kept in memory.
 */
class NewsRoutes {

	static void register(final StubServer s) {
		final StubData d = s.data;
		s.route("/App/Main/newslist", r -> StubData.page(d.list("notices"), r.getInt("page", 1), r.getInt("limit", 10)));
		s.route("/App/Main/newsinfo", r -> {
			JSONObject notice = StubData.find(d.list("notices"), "id", r.get("id"));
			if (notice == null) {
				return StubServer.fail("公告不存在");
			}
			return StubServer.ok().put("info", notice);
		});
		s.route("/App/Mcenter/feedback", r -> {
			if (d.loginUser == null) {
				return StubServer.fail("请先登录");
			}
			if (r.get("content").trim().isEmpty()) {
				return StubServer.fail("请输入反馈内容");
			}
			d.list("feedback").put(new JSONObject().put("uid", d.loginUser.get("id")).put("content", r.get("content")));
			return StubServer.ok().put("message", "感谢您的反馈");
		});
	}
}
