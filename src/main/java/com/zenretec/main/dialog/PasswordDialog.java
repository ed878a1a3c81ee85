package com.zenretec.main.dialog;

/**
 * Asks for the trade password. (shell)
 */
public class PasswordDialog {
	public String getPassword() {
		return "";
	}
}
