/*
 * Base class for the escrow screens. It sets up a three-child title bar, finishes with a result
 * Intent, asks before abandoning and shows toasts. back is the single exit path: showBackDialog
 * reaches it only after the user confirms, while handlers such as UserInfoHandler and
 * WithdrawDepositHandler call it directly with a request code, a status code and a message map.
 */
package com.zentetec.more.basil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Map;

/**
 * 托管模块各界面的基类：标题栏、带结果返回调用者、返回确认框、提示
 */
public class BaseActivity extends Activity {
	/**
	 * 返回给调用者的结果码
	 */
	public int resultCode;

	/**
	 * 标题布局的三个子组件：返回，标题文字，确认；confirmText 为空时保留布局中的文字
	 */
	public View[] initTitle(View titleLayout, String title, String confirmText) {
		ViewGroup group = (ViewGroup) titleLayout;
		// Assumes the layout's first three children are back, title and confirm, in that order.
		View[] views = new View[] { group.getChildAt(0), group.getChildAt(1), group.getChildAt(2) };
		((TextView) views[1]).setText(title);
		if (confirmText != null) {
			((TextView) views[2]).setText(confirmText);
		}
		return views;
	}

	/**
	 * 以 requestCode 为结果码结束本界面，结果中带 code 与 extras 中的各项（如 message）
	 */
	public void back(int requestCode, int code, Map extras) {
		Intent intent = new Intent();
		intent.putExtra("code", code);
		if (extras != null) {
			for (Iterator it = extras.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// Every extra is stored as a String, so a value of 90 arrives as "90" and must be
				// read with getStringExtra; only code stays an int.
				intent.putExtra(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
			}
		}
		// The first argument becomes the activity result code, so the caller's onActivityResult
		// sees, for example, 100 or 400 as resultCode, with the status under the code extra.
		setResult(requestCode, intent);
		finish();
	}

	/**
	 * 询问是否放弃当前操作，确定后 back
	 */
	public void showBackDialog(final int requestCode, Context context, final int code, final Map extras) {
		// Cancel has no listener, so it only dismisses the dialog and the screen stays open.
		new AlertDialog.Builder(context).setTitle("提示").setMessage("确定放弃本次操作并返回吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						back(requestCode, code, extras);
					}
				}).setNegativeButton("取消", null).show();
	}

	public void showToastString(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}
}
