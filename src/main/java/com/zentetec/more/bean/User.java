package com.zentetec.more.bean;

import java.io.Serializable;

/**
 * (shell)
 */
public class User implements Serializable {
	public int getFlag() { return 0; }
	public String getQuestionVerify() { return ""; }
	public String getEmailVerify() { return ""; }
	public String getRealname() { return ""; }
	public String getIdcard() { return ""; }
	public String getPlatformAccount() { return ""; }
	public String getMobile() { return ""; }
	public String getEmail() { return ""; }
	public String getRid() { return ""; }
	public String getBankName() { return ""; }
	public String getCardNo() { return ""; }
	public String getRealAmount() { return ""; }
	public String getFee() { return ""; }
	public String getSumAmount() { return ""; }
	public String getCardId() { return ""; }
	public String getWid() { return ""; }
	public String getAmount() { return ""; }
	public String getRecordId() { return ""; }
}
