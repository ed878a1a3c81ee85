/*
 * Static holders that one screen fills and another reads later; they stay null until they are set.
 */
package com.zenretec.main.util;

import java.util.List;

import org.json.JSONObject;

/**
 * Data loaded by one screen and shown by another.
 */
public class Data {
	public static List NewsList;
	public static JSONObject peopleWithdrawalJson;
}
