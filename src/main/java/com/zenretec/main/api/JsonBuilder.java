/*
 * Wraps a JSONObject so request parameters can be chained, as in new JsonBuilder().put("id",
 * 5).put("page", 1).
 */
package com.zenretec.main.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON body of a request.
 */
public class JsonBuilder {

	private final JSONObject json = new JSONObject();

	public JsonBuilder put(String key, String value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this;
	}

	public JsonBuilder put(String key, long value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this;
	}

	public String toJsonString() {
		return json.toString();
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
