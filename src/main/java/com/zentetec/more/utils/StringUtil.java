package com.zentetec.more.utils;

/**
 * (shell)
 */
public class StringUtil {
	public static boolean isEmpty(String s) { return s == null || s.length() == 0; }
	public static boolean isMobile(String s) { return false; }
	public static boolean isEmail(String s) { return false; }
	public static boolean isPassword(String s) { return false; }
}
