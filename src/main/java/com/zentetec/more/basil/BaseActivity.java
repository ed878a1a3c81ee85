package com.zentetec.more.basil;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

/**
 * (shell)
 */
public class BaseActivity extends Activity {
	protected int resultCode;

	public View[] initTitle(View titleLayout, String title, Object confirm) {
		return new View[] { new View(this), new View(this), new View(this) };
	}

	public void back(int requestCode, int code, Map extras) {
	}

	public void showBackDialog(int requestCode, Context context, int code, Map extras) {
	}

	public void showToastString(Context context, String text, int duration) {
	}
}
