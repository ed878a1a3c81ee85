/*
 * Wraps the server's JSON for one investment item and reads each field on demand. Most getters use
 * opt methods and fall back to 0, "" or a given default. The detail getters use get methods and
 * throw JSONException when the field is absent, so callers must catch it.
 */
package com.zenretec.main.item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One investment item (标) as the server describes it.
 */
public class tzItem {

	/**
	 * Starts empty, so getters called before init return their defaults.
	 */
	private JSONObject json = new JSONObject();

	public void init(JSONObject obj) throws JSONException {
		json = obj;
		// The value is discarded; the call makes init throw when "id" is missing or cannot be read
		// as a number.
		obj.getLong("id");
	}

	public long getId() { return json.optLong("id"); }
	public int getType() { return json.optInt("type"); }
	public String getName() { return json.optString("name"); }
	/** 年利率, in percent. */
	public String getNhll() { return json.optString("nhll"); }
	/** 借款期限 */
	public String getJkqx() { return json.optString("jkqx"); }
	/** 还款方式 */
	public String getJkfs() { return json.optString("jkfs"); }
	/** 奖励 */
	public String getJl() { return json.optString("jl", "0"); }
	public double getMoney() { return json.optDouble("money", 0); }
	public double getProgress() { return json.optDouble("progress", 0); }
	public String getTime() { return json.optString("time"); }
	public String getPeriod() { return json.optString("period"); }
	public long getUid() { return json.optLong("uid"); }
	public long getBorrow_uid() { return json.optLong("borrow_uid"); }
	/** 0 once the trade has finished. */
	public int getValid() { return json.optInt("valid", 1); }
	public String getDq_money() { return json.optString("dq_money"); }
	public int getTzcs() throws JSONException { return json.getInt("tzcs"); }
	public String getBorrowInfo() throws JSONException { return json.getString("borrow_info"); }
	public String getBorrowBenefit() throws JSONException { return json.getString("borrow_benefit"); }
	public String getBorrowCapital() throws JSONException { return json.getString("borrow_capital"); }
	public String getBorrowUse() throws JSONException { return json.getString("borrow_use"); }
	public String getInfo2() throws JSONException { return json.getString("info2"); }
}
