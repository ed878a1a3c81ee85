package com.zentetec.more.basil;

/**
 * (shell)
 */
public class Conts {
	public static String[] getKaihuMustParams() { return new String[0]; }
	public static String[] getToloanRechargeParams() { return new String[0]; }
	public static String[] getDepositMustParams() { return new String[0]; }
	public static String[] getLoadMustParams() { return new String[0]; }
	public static String[] getAuthorizationParams() { return new String[0]; }
	public static String[] getQuestions() { return new String[] { "请选择" }; }
	public static String getKaihuAction() { return ""; }
	public static String getRechargeAction() { return ""; }
	public static String getWidthdrawDepositAction() { return ""; }
	public static String getLoanAction() { return ""; }
	public static String getAuthorizationAction() { return ""; }
	public static String getWidthdrawEnterAction() { return ""; }
	public static String getSendRegisterCode() { return ""; }
	public static String getRegisterAccount() { return ""; }
	public static String getBankTypeAction() { return ""; }
	public static int getMddErrorCode() { return 0; }
}
