/*
 * Gives every screen a centred custom toast and one reusable progress dialog. The two show methods
 * differ only in whether back can cancel the dialog. Both go through showDialog, which creates the
 * dialog on first use and afterwards only updates its message and cancel flag.
 * dismissLoadingDialog does nothing when no dialog is showing.
 */
package com.zenretec.main.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's screens: toasts and the loading dialog.
 */
public class BaseActivity extends Activity {

	private ProgressDialog loadingDialog;

	public void showCustomToast(String msg) {
		showToast(this, msg);
	}

	public void showCustomToast(int resId) {
		showCustomToast(getResources().getString(resId));
	}

	public void showLoadingDialog(String msg) {
		showDialog(msg, true);
	}

	public void showLoadingDialogNoCancel(String msg) {
		showDialog(msg, false);
	}

	private void showDialog(String msg, boolean cancelable) {
		// No dialog is shown once the activity is finishing, since its window is going away.
		if (isFinishing()) {
			return;
		}
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
		}
		loadingDialog.setMessage(msg);
		loadingDialog.setCancelable(cancelable);
		loadingDialog.show();
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/** Starts the screen for a result with the given request code. */
	protected void startActivity(Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Static and package-level so BaseFragment can reuse it with its host activity as the context.
	 */
	static void showToast(android.content.Context context, String msg) {
		View view = LayoutInflater.from(context).inflate(R.layout.toast, null);
		TextView tv = (TextView) view.findViewById(R.id.viewtoast_text);
		tv.setText(msg);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(view);
		toast.show();
	}
}
