/*
 * Shows the update question with OK and cancel buttons and carries the download address for
 * whoever handles the click. setInfo replaces both the message and the address given to the
 * constructor. One listener serves both buttons and tells them apart by view id.
 */
package com.zenretec.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Asks whether to download a newer version.
 */
public class NewVersionDialog extends Dialog {

	private String url;
	private final TextView messageView;

	public NewVersionDialog(Context context, String url) {
		super(context);
		this.url = url;
		setContentView(R.layout.newversion_dialog);
		setTitle("版本更新");
		messageView = (TextView) findViewById(R.id.dialog_message);
	}

	public void setListener(View.OnClickListener listener) {
		findViewById(R.id.dialog_ok).setOnClickListener(listener);
		findViewById(R.id.dialog_cancel).setOnClickListener(listener);
	}

	public void setInfo(String version, String url) {
		this.url = url;
		messageView.setText("发现新版本 " + version + "，是否下载更新？");
	}

	public String getUrl() {
		return url;
	}
}
