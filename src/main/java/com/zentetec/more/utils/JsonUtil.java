/*
 * Turns server JSON replies into plain maps. parse reads the status under a key the caller chooses
 * (code or status) as an Integer, plus message and an optional user object, and parks the parsed
 * JSONObject under "json". Each public method pulls any extra fields it needs and then removes
 * that entry, so callers never see it. Any parse failure gives status -1 with a fixed message, so
 * callers can always unbox the status.
 */
package com.zentetec.more.utils;

import com.zentetec.more.bean.Card;
import com.zentetec.more.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析托管服务器的返回内容。解析失败时状态为 -1，message 说明原因
 */
public class JsonUtil {
	/**
	 * 开户：code, user, sid, sidsigninfo, message
	 */
	public static Map parserRegister(String s) {
		Map map = parse(s, "code");
		// The entry is null when parse failed, so sid and sidsigninfo appear only for readable
		// replies; optString gives "" when a key is absent.
		JSONObject o = (JSONObject) map.remove("json");
		if (o != null) {
			map.put("sid", o.optString("sid"));
			map.put("sidsigninfo", o.optString("sidsigninfo"));
		}
		return map;
	}

	/**
	 * 充值：status, cardList, user, message
	 */
	public static Map parseRechargeData(String s) {
		Map map = parse(s, "status");
		JSONObject o = (JSONObject) map.remove("json");
		// cardList is added only when the reply has that array, so callers must handle a map
		// without it.
		if (o != null && o.optJSONArray("cardList") != null) {
			map.put("cardList", parseCards(o.optJSONArray("cardList")));
		}
		return map;
	}

	public static Map parseWithdrawDeposit(String s) {
		Map map = parse(s, "status");
		// Leaves only status, message and, if the server sent one, user; loan and authorization
		// replies are read the same way.
		map.remove("json");
		return map;
	}

	public static Map parseLoan(String s) {
		return parseWithdrawDeposit(s);
	}

	public static Map parseAuthorization(String s) {
		return parseWithdrawDeposit(s);
	}

	/**
	 * 银行列表 list，失败时为 null
	 */
	public static List parseBank(String s) {
		try {
			// Unlike the map parsers, this one reports failure as null, for example when list is
			// missing or the text is not JSON.
			return parseCards(new JSONObject(s).getJSONArray("list"));
		} catch (Exception e) {
			return null;
		}
	}

	private static ArrayList parseCards(JSONArray array) {
		ArrayList<Card> cards = new ArrayList<Card>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.optJSONObject(i);
			Card card = new Card();
			// optString turns missing fields into empty strings, so every Card field is non-null
			// here.
			card.cardId = o.optString("cardId");
			card.bankCode = o.optString("bankCode");
			card.bankName = o.optString("bankName");
			card.cardNo = o.optString("cardNo");
			cards.add(card);
		}
		return cards;
	}

	/**
	 * 状态（键 statusKey，Integer）、message、user；原 JSON 放在 "json" 下
	 */
	private static Map parse(String s, String statusKey) {
		Map map = new HashMap();
		try {
			JSONObject o = new JSONObject(s);
			// getInt throws when the key is absent or not a number, for example {"status":"x"},
			// which sends control to the catch.
			map.put(statusKey, o.getInt(statusKey));
			map.put("message", o.optString("message"));
			JSONObject u = o.optJSONObject("user");
			if (u != null) {
				User user = new User();
				for (Iterator it = u.keys(); it.hasNext();) {
					String key = (String) it.next();
					user.set(key, u.getString(key));
				}
				map.put("user", user);
			}
			map.put("json", o);
		} catch (Exception e) {
			// This overwrites anything already stored, so a failure part-way through, such as in
			// the user object, still reports -1 and the fixed message.
			map.put(statusKey, -1);
			map.put("message", "返回数据解析失败");
		}
		return map;
	}
}
