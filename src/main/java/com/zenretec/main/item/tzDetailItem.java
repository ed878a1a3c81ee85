/*
 * Copies the name, money and time of one investment record as strings; a missing key makes the
 * constructor throw JSONException.
 */
package com.zenretec.main.item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One investment record of an item.
 */
public class tzDetailItem {

	public final String name;
	public final String money;
	public final String time;

	public tzDetailItem(JSONObject obj) throws JSONException {
		name = obj.getString("name");
		money = obj.getString("money");
		time = obj.getString("time");
	}
}
