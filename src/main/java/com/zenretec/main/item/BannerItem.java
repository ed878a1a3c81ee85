/*
 * Keeps the picture path of one carousel banner; the constructor throws JSONException when "pic"
 * is missing, so no banner is built without one.
 */
package com.zenretec.main.item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One banner of the home page carousel.
 */
public class BannerItem {

	private final String picPath;

	public BannerItem(JSONObject obj) throws JSONException {
		picPath = obj.getString("pic");
	}

	public String getPicPath() {
		return picPath;
	}
}
