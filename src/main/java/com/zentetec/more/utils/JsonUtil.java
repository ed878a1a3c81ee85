package com.zentetec.more.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * (shell)
 */
public class JsonUtil {
	public static Map parserRegister(String s) { return new HashMap(); }
	public static Map paraseRechargeDate(String s) { return new HashMap(); }
	public static Map parseWithdrawDeposit(String s) { return new HashMap(); }
	public static Map parseLoan(String s) { return new HashMap(); }
	public static Map parseAuthorization(String s) { return new HashMap(); }
	public static List parseBank(String s) { return new ArrayList(); }
}
