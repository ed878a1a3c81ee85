/*
 * Checks user input with regular expressions. Every method treats null as invalid or empty, and
 * matches requires the whole string to fit the pattern. For example, "abc123" passes isPassword,
 * while "abcdef" fails because it has no digit.
 */
package com.zentetec.more.utils;

/**
 * 输入内容的校验
 */
public class StringUtil {
	/**
	 * null 或只有空白
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * 11 位手机号，1 开头，第二位 3 到 9
	 */
	public static boolean isMobile(String s) {
		return s != null && s.matches("1[3-9]\\d{9}");
	}

	public static boolean isEmail(String s) {
		return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	/**
	 * 6 位以上，只含字母与数字，且两者都有
	 */
	public static boolean isPassword(String s) {
		return s != null && s.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,}");
	}
}
