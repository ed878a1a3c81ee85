/*
 * Inflates a fixed notice layout; this screen has no data loading and no click handling.
 */
package com.zenretec.main.activity;

import android.os.Bundle;

import com.zenretec.main.api.BaseActivity;

/**
 * 购买须知: what to know before buying.
 */
public class NoticeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_news_or_notice);
	}
}
