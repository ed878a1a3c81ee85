/*
 * Thin wrappers over android.util.Log. e() and d() pass the tag and message straight through, and
 * the one-argument e() supplies TAG.
 */
package com.zenretec.main.api;

import android.util.Log;

/**
 * The app's log, under one tag unless another is given.
 */
public class MyLog {
	private static final String TAG = "zenretec";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
