/*
 * Shows the figures text it is given and a password field. Cancel always just dismisses. The
 * confirm button does nothing until setListener gives it a listener, which reads the input through
 * getPassword; the dialog never closes on its own when confirm is pressed.
 */
package com.zenretec.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Asks for the trade password before a debt transfer is bought, showing the item's figures.
 */
public class PasswordDialog extends Dialog {

	private final EditText passwordEdit;

	public PasswordDialog(Context context, String info) {
		super(context);
		setContentView(R.layout.diloag_zqzr);
		setTitle(R.string.zqzr_title);
		((TextView) findViewById(R.id.zqzr_info)).setText(info);
		passwordEdit = (EditText) findViewById(R.id.zqzr_password);
		findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setListener(View.OnClickListener listener) {
		findViewById(R.id.positiveButton).setOnClickListener(listener);
	}

	public String getPassword() {
		// Leading and trailing spaces are dropped before the password is used.
		return passwordEdit.getText().toString().trim();
	}
}
