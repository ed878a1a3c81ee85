package stubserver;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * The paths of the user's account, loans, password and the escrow web form. Each answers for
 * the logged-in user (status 0 and a message when nobody is logged in). The account's card,
 * escrow account and loans are in stubdata/accounts.json under the user's id.
 */
class AccountRoutes {

	/** Refuses the request: the reply is status 0 with the message. */
	static class Refused extends Exception {
		Refused(String message) {
			super(message);
		}
	}

	interface UserRoute {
		Object handle(StubServer.Request r, JSONObject user, JSONObject account) throws Exception;
	}

	private static int orders;

	static void register(final StubServer s) {
		user(s, "/App/Mcenter/userinfo", (r, u, a) -> StubServer.ok().put("name", u.getString("name"))
				.put("real_name", u.optString("real_name")).put("balance", u.optString("balance"))
				.put("frozen", u.optString("frozen")).put("total", u.optString("total"))
				.put("avatar", s.url() + "/files/" + a.getString("avatar")));
		user(s, "/App/Mcenter/cardinfo", (r, u, a) -> StubServer.ok().put("bank_name", a.getString("bank_name"))
				.put("bank_code", a.getString("bank_code")).put("card_no", mask(a.getString("card_no")))
				.put("escrow_account", a.getString("escrow_account")));
		user(s, "/App/Mcenter/withdrawinfo", (r, u, a) -> StubServer.ok().put("real_name", u.optString("real_name"))
				.put("balance", u.optString("balance")).put("frozen", u.optString("frozen"))
				.put("fee", a.getString("withdraw_fee")).put("bank_name", a.getString("bank_name"))
				.put("card_no", mask(a.getString("card_no"))));
		user(s, "/App/Mcenter/borrowlog",
				(r, u, a) -> StubData.page(a.getJSONArray("loans"), r.getInt("page", 1), r.getInt("limit", 5)));
		user(s, "/App/Mcenter/modifypwd", (r, u, a) -> {
			check(r.get("old_password").equals(u.getString("password")), "原密码错误");
			String pwd = r.get("new_password");
			check(pwd.length() >= 6 && pwd.length() <= 16, "新密码须为6到16位");
			u.put("password", pwd);
			s.data.loginUser.put("password", pwd);
			return StubServer.ok().put("message", "密码修改成功");
		});
		// The escrow module's parameters: open an account, and authorise (1 investing, 2 repaying).
		user(s, "/App/Mcenter/mmmkh", (r, u, a) -> signed(new JSONObject().put("status", 1).put("AccountType", "")
				.put("LoanPlatformAccount", u.getString("name")).put("RealName", u.optString("real_name"))
				.put("IdentificationNo", a.getString("id_card")).put("Mobile", a.getString("mobile"))
				.put("Email", u.optString("email")).put("PlatformMoneymoremore", merchant(s))
				.put("RandomTimeStamp", String.valueOf(System.currentTimeMillis()))));
		user(s, "/App/Mcenter/mmmsq", (r, u, a) -> {
			int type = r.getInt("type", 0);
			check(type == 1 || type == 2, "授权类型错误");
			// the escrow module asks for the platform account and an amount: the balance is the authorised limit
			return signed(new JSONObject().put("status", 1).put("MoneymoremoreId", "m" + u.get("id"))
					.put("LoanPlatformAccount", u.getString("name")).put("Amount", u.optString("balance"))
					.put("PlatformMoneymoremore", merchant(s)).put("AuthorizeTypeOpen", String.valueOf(type))
					.put("RandomTimeStamp", String.valueOf(System.currentTimeMillis())));
		});

		// The escrow web form: each reply's fields (but status) are the form the app posts.
		user(s, "/App/MCenter/bindingAccount", (r, u, a) -> {
			check(a.getString("escrow_account").isEmpty(), "您已开通托管账户");
			return signed(form(s, "UserRegister", u, a).put("UsrId", u.getString("name"))
					.put("UsrName", u.optString("real_name")).put("IdNo", a.getString("id_card"))
					.put("UsrMp", a.getString("mobile")).put("UsrEmail", u.optString("email")));
		});
		user(s, "/App/Mcenter/bindbankcard", (r, u, a) -> signed(escrow(s, "UserBindCard", u, a)));
		user(s, "/App/Main/investmoney", (r, u, a) -> {
			JSONObject item = item(s, r.get("borrow_id"));
			check(item.getInt("valid") == 1 && item.getDouble("progress") < 100, "该项目已满标");
			check(item.getLong("borrow_uid") != u.getLong("id"), "不能投资自己的借款");
			check(r.get("borrow_pass").equals(item.optString("trade_password")), "定向标密码错误");
			double money = amount(r.get("money"), u, "请输入正确的投资金额");
			return signed(escrow(s, "InitiativeTender", u, a).put("BorrowId", item.get("id")).put("TransAmt", fmt(money)));
		});
		user(s, "/App/Main/tinvestmoney", (r, u, a) -> {
			JSONObject item = item(s, r.get("borrow_id"));
			int num = r.getInt("transfer_invest_num", 0);
			check(num > 0, "请输入正确的认购份数");
			check(num <= item.getInt("transfer_leave"), "可认购份数不足");
			double money = amount(String.valueOf(num * item.getDouble("per_transfer")), u, "");
			JSONObject f = escrow(s, "InitiativeTender", u, a).put("BorrowId", item.get("id")).put("TransferNum", num)
					.put("TransAmt", fmt(money));
			return signed(r.params.containsKey("is_jijin") ? f.put("IsJijin", r.get("is_jijin")) : f);
		});
		user(s, "/App/Main/buy_debt", (r, u, a) -> {
			JSONObject item = item(s, r.get("invest_id"));
			check(item.getInt("valid") == 1, "该债权已转让完成");
			check(item.getLong("uid") != u.getLong("id"), "不能购买自己的债权");
			double money = amount(item.getString("dq_money"), u, "");
			return signed(escrow(s, "CreditAssign", u, a).put("BorrowId", item.get("id")).put("TransAmt", fmt(money)));
		});
		user(s, "/App/Main/apply", (r, u, a) -> {
			check(!r.get("kfid").isEmpty(), "请选择客服");
			check(!r.get("des").isEmpty(), "请填写借款说明");
			return signed(escrow(s, "LoanApply", u, a).put("KfId", r.get("kfid")).put("Desc", r.get("des")));
		});
		user(s, "/App/Pay/unspay", (r, u, a) -> {
			double money = positive(r.get("amount"), "请输入正确的充值金额");
			check(!r.get("bank_code").isEmpty(), "请选择充值银行");
			return signed(escrow(s, "NetSave", u, a).put("TransAmt", fmt(money)).put("OpenBankId", r.get("bank_code"))
					.put("GateBusiId", "B2C"));
		});
		user(s, "/App/Mcenter/withdraw", (r, u, a) -> {
			JSONObject f = escrow(s, "Cash", u, a);
			check(!a.getString("card_no").isEmpty(), "请先绑定银行卡");
			double money = amount(r.get("amount"), u, "请输入正确的提现金额");
			return signed(f.put("TransAmt", fmt(money)).put("OpenAcctId", a.getString("card_no"))
					.put("ServFee", a.getString("withdraw_fee")));
		});
	}

	/** Answers the path for the logged-in user and that user's account entry. */
	private static void user(final StubServer s, String path, final UserRoute route) {
		s.route(path, r -> {
			if (s.data.loginUser == null) {
				return StubServer.fail("请先登录");
			}
			JSONObject u = StubData.find(s.data.list("users"), "id", s.data.loginUser.opt("id"));
			u = u == null ? s.data.loginUser : u;
			JSONObject accounts = s.data.object("accounts");
			if (!accounts.has(u.optString("id"))) {
				// A user registered since the start has no card, escrow account or loans.
				accounts.put(u.optString("id"), new JSONObject("{avatar:'avatar.png',mobile:'',id_card:'',"
						+ "escrow_account:'',bank_name:'',bank_code:'',card_no:'',withdraw_fee:'2.00',loans:[]}"));
			}
			try {
				return route.handle(r, u, accounts.getJSONObject(u.optString("id")));
			} catch (Refused e) {
				return StubServer.fail(e.getMessage());
			}
		});
	}

	static void check(boolean ok, String message) throws Refused {
		if (!ok) {
			throw new Refused(message);
		}
	}

	private static String merchant(StubServer s) throws Exception {
		return s.data.object("accounts").getString("merchant");
	}

	private static JSONObject item(StubServer s, String id) throws Exception {
		JSONObject item = StubData.find(s.data.list("items"), "id", id);
		check(item != null, "项目不存在");
		return item;
	}

	private static double positive(String value, String message) throws Refused {
		try {
			double v = Double.parseDouble(value.trim());
			check(v > 0, message);
			return v;
		} catch (NumberFormatException e) {
			throw new Refused(message);
		}
	}

	/** A positive amount the user's balance covers. */
	private static double amount(String value, JSONObject user, String message) throws Exception {
		double v = positive(value, message);
		check(v <= user.optDouble("balance", 0), "账户余额不足");
		return v;
	}

	private static String fmt(double money) {
		return String.format("%.2f", money);
	}

	private static String mask(String card) {
		return card.length() < 8 ? card : card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4);
	}

	/** The fields every escrow form has. */
	private static JSONObject form(StubServer s, String cmd, JSONObject u, JSONObject a) throws Exception {
		return new JSONObject().put("status", 1).put("Version", "10").put("CmdId", cmd).put("MerCustId", merchant(s))
				.put("OrdId", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++orders))
				.put("OrdDate", new SimpleDateFormat("yyyyMMdd").format(new Date()));
	}

	/** A form for a user who has opened the escrow account. */
	private static JSONObject escrow(StubServer s, String cmd, JSONObject u, JSONObject a) throws Exception {
		check(!a.getString("escrow_account").isEmpty(), "请先开通托管账户");
		return form(s, cmd, u, a).put("UsrCustId", a.getString("escrow_account"));
	}

	/** Adds the signature: MD5 of the values in key order. */
	private static JSONObject signed(JSONObject f) throws Exception {
		StringBuilder sb = new StringBuilder();
		TreeSet<String> keys = new TreeSet<String>();
		for (Iterator<String> it = f.keys(); it.hasNext();) {
			keys.add(it.next());
		}
		for (String k : keys) {
			sb.append(k.equals("status") ? "" : f.get(k));
		}
		byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
		return f.put(f.has("CmdId") ? "ChkValue" : "SignInfo", String.format("%032x", new BigInteger(1, md5)));
	}
}
