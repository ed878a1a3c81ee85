/*
 * Holds constants: the caller parameters each operation requires, the security questions, the
 * server action URLs and one error code. Each action URL is rebuilt on every call from the
 * server.url system property plus "/more/" and an action name, so changing the property at runtime
 * moves later requests. Every getter returns a new array, so callers may change what they get.
 */
package com.zentetec.more.basil;

/**
 * 托管模块的常量：各操作的必需参数、安保问题、服务器地址（系统属性 server.url）与错误码
 */
public class Conts {
	public static String[] getKaihuMustParams() {
		return new String[] { "LoanPlatformAccount" };
	}

	public static String[] getToloanRechargeParams() {
		return new String[] { "LoanPlatformAccount" };
	}

	public static String[] getDepositMustParams() {
		return new String[] { "LoanPlatformAccount", "Amount" };
	}

	public static String[] getLoanMustParams() {
		return new String[] { "LoanPlatformAccount", "Amount" };
	}

	public static String[] getAuthorizationParams() {
		return new String[] { "LoanPlatformAccount", "Amount" };
	}

	/**
	 * 安保问题，第 0 项为“请选择”
	 */
	public static String[] getQuestions() {
		// Index 0 is a prompt, so a selected position of 0 means no question was chosen;
		// QuestionAdapter shows these by position.
		return new String[] { "请选择安保问题", "您母亲的姓名是？", "您父亲的姓名是？", "您的出生地是？", "您小学的校名是？",
				"您最喜欢的颜色是？" };
	}

	private static String url(String action) {
		// The property is read on each call, and a built-in default applies when it is unset.
		return System.getProperty("server.url", "http://127.0.0.1:8080") + "/more/" + action;
	}

	public static String getKaihuAction() {
		return url("kaihu");
	}

	public static String getRechargeAction() {
		return url("recharge");
	}

	public static String getWithdrawDepositAction() {
		return url("withdraw");
	}

	public static String getLoanAction() {
		return url("loan");
	}

	public static String getAuthorizationAction() {
		return url("authorize");
	}

	public static String getWithdrawEnterAction() {
		return url("withdrawEnter");
	}

	public static String getSendRegisterCode() {
		return url("sendCode");
	}

	public static String getRegisterAccount() {
		return url("register");
	}

	public static String getBankTypeAction() {
		return url("banks");
	}

	public static String getImageCodeAction() {
		return url("imageCode");
	}

	public static int getMddErrorCode() {
		return 101;
	}
}
