/*
 * Inflates a static layout and does nothing else; there is no request and no click handling.
 */
package com.zenretec.main.activity;

import android.os.Bundle;

import com.zenretec.main.api.BaseActivity;

/**
 * 关于我们: the about text.
 */
public class AboutUsNewActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_new);
	}
}
