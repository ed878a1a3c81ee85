/*
 * Process-wide statics that many screens read and write; they return to these initial values only
 * when the process restarts. itemNewsActivity reads showNewsId.
 */
package com.zenretec.main.util;

/**
 * The app's state shared by its screens.
 */
public class Default {
	/** The logged-in user's id; 0 when nobody is logged in. */
	public static long userId;
	/** 0 until a user logs in. */
	public static int layout_type;
	public static boolean isActive = true;
	/** Set while the main screen is running. */
	public static boolean isAlive;
	public static long showNewsId;
	public static boolean showNewsList;
	public static String curVersion;
}
