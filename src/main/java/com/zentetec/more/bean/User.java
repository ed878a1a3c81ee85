/*
 * Keeps the server's user object as a string map that JsonUtil.parse fills with one entry per JSON
 * key, and offers getters for the known keys. Every getter goes through get, so an absent key
 * reads as an empty string, never null. Because it is Serializable, the whole object passes
 * between screens as the "user" extra.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 托管服务器返回的用户信息，按服务器的字段名保存
 */
public class User implements Serializable {
	private HashMap<String, String> fields = new HashMap<String, String>();

	public void set(String key, String value) {
		fields.put(key, value);
	}

	private String get(String key) {
		String value = fields.get(key);
		return value == null ? "" : value;
	}

	/**
	 * 6 注册，7 填写用户信息，0 不支持，其他为绑定
	 */
	public int getFlag() {
		try {
			// A missing or non-numeric flag gives 0, the unsupported case; for example both "" and
			// "6a" give 0.
			return Integer.parseInt(get("flag"));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public String getQuestionVerify() { return get("questionVerify"); }
	public String getEmailVerify() { return get("emailVerify"); }
	public String getRealname() { return get("realname"); }
	public String getIdcard() { return get("idcard"); }
	public String getPlatformAccount() { return get("platformAccount"); }
	public String getMobile() { return get("mobile"); }
	public String getEmail() { return get("email"); }
	public String getRid() { return get("rid"); }
	public String getBankName() { return get("bankName"); }
	public String getCardNo() { return get("cardNo"); }
	public String getRealAmount() { return get("realAmount"); }
	public String getFee() { return get("fee"); }
	public String getSumAmount() { return get("sumAmount"); }
	public String getCardId() { return get("cardId"); }
	public String getWid() { return get("wid"); }
	public String getAmount() { return get("amount"); }
	public String getRecordId() { return get("recordId"); }
	public String getBalance() { return get("balance"); }
}
