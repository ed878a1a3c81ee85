/*
 * Mirrors BaseActivity's toast and loading dialog for fragments, always working through the host
 * activity. Each call first checks getActivity(), which is null for a detached fragment, and then
 * does nothing. The dialog is created once, never cancelable, and reused with a new message.
 */
package com.zenretec.main.api;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

/**
 * The main screen's tabs: toasts and the loading dialog.
 */
public class BaseFragment extends Fragment {

	private ProgressDialog loadingDialog;

	public void showCustomToast(String msg) {
		if (getActivity() != null) {
			BaseActivity.showToast(getActivity(), msg);
		}
	}

	public void showCustomToast(int resId) {
		showCustomToast(getResources().getString(resId));
	}

	public void showLoadingDialogNoCancel(String msg) {
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(getActivity());
			loadingDialog.setCancelable(false);
		}
		loadingDialog.setMessage(msg);
		loadingDialog.show();
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}
