/*
 * Reads a notice's fields from the wrapped JSONObject on each call; a missing field gives 0 or ""
 * instead of throwing.
 */
package com.zenretec.main.item;

import org.json.JSONObject;

/**
 * One notice of the news list.
 */
public class newsItem {

	private final JSONObject json;

	public newsItem(JSONObject obj) {
		json = obj;
	}

	public long getId() { return json.optLong("id"); }
	public String getName() { return json.optString("name"); }
	public String getTime() { return json.optString("time"); }
	public String getContent() { return json.optString("content"); }
}
