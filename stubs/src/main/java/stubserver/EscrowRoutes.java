package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The paths of the escrow module's actions (/more/...), over stubdata/escrow.json: its users by
 * platform account (flag 6 register, 7 user info first, 0 refused, other: an account to bind;
 * "open" once registered or bound), banks, cards, balances and pay passwords. The image, SMS and
 * email codes it hands out are kept in the data ("imageCode", "codes") and printed to stdout.
 */
class EscrowRoutes {
	private static final Random RANDOM = new Random();
	/** Seven-segment digits: bits a b c d e f g. */
	private static final int[] DIGITS = { 0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F };

	static void register(final StubServer s) {
		s.route("/more/imageCode", r -> {
			String code = digits(4);
			data(s).put("imageCode", code);
			System.out.println("[escrow] image code: " + code);
			return png(code);
		});
		s.route("/more/sendCode", r -> {
			if (!r.get("Code").equals(data(s).optString("imageCode", null))) {
				return reply("code", 3, "图形验证码错误");
			}
			String code = digits(6);
			data(s).getJSONObject("codes").put(r.get("accountName"), code);
			System.out.println("[escrow] " + (r.get("sendKind").isEmpty() ? "email" : "SMS") + " code for "
					+ r.get("accountName") + ": " + code);
			return reply("code", 1, "验证码已发送");
		});
		s.route("/more/kaihu", r -> kaihu(s, r));
		s.route("/more/register", r -> register(s, r));
		s.route("/more/banks", r -> new JSONObject().put("status", 1).put("list", data(s).getJSONArray("banks")));
		s.route("/more/recharge", r -> {
			JSONObject u = find(s, "platformAccount", r.get("LoanPlatformAccount"));
			if (u == null || !u.optBoolean("open")) {
				return reply("status", 301, "该平台帐号未开通云汇通账户");
			}
			if (r.get("payPassword").isEmpty()) {
				return reply("status", 666, "").put("user", pub(u, "platformAccount", "realname", "balance"))
						.put("cardList", u.getJSONArray("cards"));
			}
			double amount = amount(r);
			boolean bank = StubData.find(data(s).getJSONArray("banks"), "bankCode", r.get("BankCode")) != null;
			if (!r.get("CardId").isEmpty() && StubData.find(u.getJSONArray("cards"), "cardId", r.get("CardId")) == null) {
				bank = false;
			}
			String error = !r.get("payPassword").equals(u.optString("payPassword")) ? "支付密码错误"
					: amount <= 0 ? "充值金额不正确" : !bank ? "银行卡不存在" : null;
			if (error != null) {
				return reply("status", 302, error);
			}
			u.put("balance", money(Double.parseDouble(u.getString("balance")) + amount));
			return reply("status", 666, "充值成功");
		});
		s.route("/more/withdraw", r -> {
			JSONObject u = find(s, "platformAccount", r.get("LoanPlatformAccount"));
			double amount = amount(r);
			double fee = data(s).getDouble("withdrawFee");
			String error = u == null || !u.optBoolean("open") ? "该平台帐号未开通云汇通账户"
					: amount <= 0 ? "提现金额不正确"
					: u.getJSONArray("cards").length() == 0 ? "请先绑定银行卡"
					: amount + fee > Double.parseDouble(u.getString("balance")) ? "余额不足" : null;
			if (error != null) {
				return reply("status", 401, error);
			}
			JSONObject card = u.getJSONArray("cards").getJSONObject(0);
			JSONObject records = data(s).getJSONObject("records");
			String recordId = "W" + (1001 + records.length());
			records.put(recordId, new JSONObject().put("account", u.getString("platformAccount")).put("amount", amount)
					.put("fee", fee));
			JSONObject user = pub(u, "platformAccount", "realname").put("bankName", card.getString("bankName"))
					.put("cardNo", card.getString("cardNo")).put("cardId", card.getString("cardId"))
					.put("wid", u.getString("rid")).put("recordId", recordId).put("amount", money(amount))
					.put("realAmount", money(amount)).put("fee", money(fee)).put("sumAmount", money(amount + fee));
			return reply("status", 666, "").put("user", user);
		});
		s.route("/more/withdrawEnter", r -> {
			JSONObject record = data(s).getJSONObject("records").optJSONObject(r.get("RecordId"));
			JSONObject u = record == null ? null : find(s, "platformAccount", record.getString("account"));
			if (u == null) {
				return reply("status", 404, "提现记录不存在");
			}
			double sum = record.getDouble("amount") + record.getDouble("fee");
			double balance = Double.parseDouble(u.getString("balance"));
			String error = !r.get("payPassword").equals(u.optString("payPassword")) ? "支付密码错误"
					: sum > balance ? "余额不足" : null;
			if (error != null) {
				return reply("status", 402, error);
			}
			u.put("balance", money(balance - sum));
			data(s).getJSONObject("records").remove(r.get("RecordId"));
			return reply("status", 666, "提现成功");
		});
		s.route("/more/loan", r -> confirm(s, r, "借贷"));
		s.route("/more/authorize", r -> confirm(s, r, "授权"));
	}

	/** Loan and authorisation: without payPassword the user's figures, with it the operation. */
	private static Object confirm(StubServer s, StubServer.Request r, String what) throws Exception {
		JSONObject u = find(s, "platformAccount", r.get("LoanPlatformAccount"));
		double amount = amount(r);
		if (u == null || !u.optBoolean("open") || amount <= 0) {
			return reply("status", 801, u == null || !u.optBoolean("open") ? "该平台帐号未开通云汇通账户" : what + "金额不正确");
		}
		double balance = Double.parseDouble(u.getString("balance"));
		if (r.get("payPassword").isEmpty()) {
			return reply("status", 888, "").put("user",
					pub(u, "platformAccount", "realname", "balance").put("amount", money(amount)));
		}
		if (!r.get("payPassword").equals(u.optString("payPassword"))) {
			return reply("status", 802, "支付密码错误");
		}
		if ("借贷".equals(what)) {
			if (amount > balance) {
				return reply("status", 803, "余额不足");
			}
			u.put("balance", money(balance - amount));
		} else {
			u.put("authAmount", money(amount));
		}
		return reply("status", 888, what + "成功");
	}

	private static Object kaihu(StubServer s, StubServer.Request r) throws Exception {
		if (!r.get("sid").isEmpty()) { // the user-info form of a flag 7 user
			JSONObject u = find(s, "sid", r.get("sid"));
			if (u == null || !r.get("sidsigninfo").equals(u.optString("sidsigninfo"))) {
				return reply("code", 5, "会话已失效，请重新开户");
			}
			u.put("realname", r.get("RealName")).put("idcard", r.get("IdentificationNo")).put("mobile", r.get("Mobile"))
					.put("email", r.get("issetemail").isEmpty() ? r.get("Email") : "").put("flag", 6);
			return reply("code", 1, "").put("user", pubUser(u));
		}
		JSONObject u = find(s, "platformAccount", r.get("LoanPlatformAccount"));
		if ("1".equals(r.get("bind"))) {
			if (u == null || u.optBoolean("open") || !r.get("payPassword").equals(u.optString("loginPassword"))) {
				return reply("code", 3, u == null || u.optBoolean("open") ? "该账户不能绑定" : "登录密码错误");
			}
			u.put("open", true).put("balance", "0.00").put("cards", new JSONArray());
			return reply("code", 1, "绑定成功");
		}
		if (u == null) { // a new platform user: register at once if the name and ID came along
			JSONArray users = data(s).getJSONArray("users");
			boolean known = !r.get("RealName").isEmpty() && !r.get("IdentificationNo").isEmpty();
			u = new JSONObject().put("platformAccount", r.get("LoanPlatformAccount")).put("flag", known ? 6 : 7)
					.put("rid", "R" + (1001 + users.length())).put("realname", r.get("RealName"))
					.put("idcard", r.get("IdentificationNo")).put("mobile", r.get("Mobile")).put("email", r.get("Email"))
					.put("questionVerify", "0").put("emailVerify", "2").put("open", false);
			users.put(u);
		}
		if (u.optBoolean("open")) {
			return reply("code", 2, "该平台帐号已开通云汇通账户");
		}
		u.put("sid", "S" + digits(8)).put("sidsigninfo", digits(16));
		return reply("code", 1, "").put("user", pubUser(u)).put("sid", u.get("sid")).put("sidsigninfo",
				u.get("sidsigninfo"));
	}

	private static Object register(StubServer s, StubServer.Request r) throws Exception {
		JSONObject u = find(s, "rid", r.get("tempid"));
		JSONObject codes = data(s).getJSONObject("codes");
		String ev = u == null ? "" : u.optString("emailVerify");
		boolean checkEmail = !r.get("Email").isEmpty()
				&& ("2".equals(ev) ? r.get("issetverifyemail").isEmpty() : ev.isEmpty() || "0".equals(ev));
		boolean questions = u != null && !"2".equals(u.optString("questionVerify")) && !"1".equals(r.get("issetquestion"));
		String error = u == null || u.optBoolean("open") ? "开户信息已失效"
				: !r.get("Code").equals(data(s).optString("imageCode", null)) ? "图形验证码错误"
				: !r.get("mobilecode").equals(codes.optString(r.get("Mobile"), null)) ? "短信验证码错误"
				: checkEmail && !r.get("emailcode").equals(codes.optString(r.get("Email"), null)) ? "邮箱验证码错误"
				: !r.get("loginPassword").equals(r.get("loginPasswordRe"))
						|| !r.get("securityPassword").equals(r.get("securityPasswordRe")) ? "两次输入的密码不一致"
				: r.get("loginPassword").isEmpty() || r.get("loginPassword").equals(r.get("securityPassword"))
						? "登录和支付密码不能一样"
				: questions && (r.get("question3").isEmpty() || r.get("answer3").isEmpty()) ? "请设置安保问题" : null;
		if (error != null) {
			return reply("code", 4, error);
		}
		u.put("loginPassword", r.get("loginPassword")).put("payPassword", r.get("securityPassword"))
				.put("mobile", r.get("Mobile")).put("email", r.get("Email")).put("open", true).put("balance", "0.00")
				.put("cards", new JSONArray());
		for (int i = 1; i <= 3 && questions; i++) {
			u.put("question" + i, r.get("question" + i)).put("answer" + i, r.get("answer" + i));
		}
		codes.remove(r.get("Mobile"));
		data(s).remove("imageCode");
		return reply("code", 1, "开户成功");
	}

	private static JSONObject data(StubServer s) throws Exception {
		return s.data.object("escrow");
	}

	private static JSONObject find(StubServer s, String key, String value) throws Exception {
		return value.isEmpty() ? null : StubData.find(data(s).getJSONArray("users"), key, value);
	}

	private static JSONObject reply(String key, int status, String message) throws Exception {
		return new JSONObject().put(key, status).put("message", message);
	}

	private static JSONObject pubUser(JSONObject u) throws Exception {
		return pub(u, "flag", "rid", "platformAccount", "realname", "idcard", "mobile", "email", "questionVerify",
				"emailVerify");
	}

	/** The named fields of a user, as strings (no passwords). */
	private static JSONObject pub(JSONObject u, String... keys) throws Exception {
		JSONObject o = new JSONObject();
		for (String k : keys) {
			o.put(k, u.optString(k));
		}
		return o;
	}

	private static double amount(StubServer.Request r) {
		try {
			return Double.parseDouble(r.get("Amount"));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String money(double value) {
		return String.format("%.2f", value);
	}

	private static String digits(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++) {
			sb.append(RANDOM.nextInt(10));
		}
		return sb.toString();
	}

	/** The code drawn as seven-segment digits in a small PNG. */
	private static byte[] png(String code) throws Exception {
		int w = 14, h = 22, t = 3;
		int[][] seg = { { 0, 0, w, t }, { w - t, 0, t, h / 2 }, { w - t, h / 2, t, h / 2 }, { 0, h - t, w, t },
				{ 0, h / 2, t, h / 2 }, { 0, 0, t, h / 2 }, { 0, h / 2 - 1, w, t } };
		BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(0xEEF3F8));
		g.fillRect(0, 0, 80, 30);
		g.setColor(new Color(0x1F4E79));
		for (int i = 0; i < code.length(); i++) {
			int bits = DIGITS[code.charAt(i) - '0'];
			for (int k = 0; k < 7; k++) {
				if ((bits & (1 << k)) != 0) {
					g.fillRect(6 + i * 18 + seg[k][0], 4 + seg[k][1], seg[k][2], seg[k][3]);
				}
			}
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
