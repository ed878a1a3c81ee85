/*
 * Shows one notice in three text views. onCreate first fills the name and content from the
 * launching intent's extras, then posts Default.showNewsId to the news-info endpoint.
 * NewsInfoResponseHandler is given this activity, and showNews then overwrites all three views
 * with the server's item.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.item.newsItem;
import com.zenretec.main.util.Default;

/**
 * One notice: Default.showNewsId, loaded from the server. Opened from a notification, it shows
 * the notification's title and content until the notice has arrived.
 */
public class itemNewsActivity extends BaseActivity {
	TextView nameText;
	TextView timeText;
	TextView contentText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news);
		nameText = (TextView) findViewById(R.id.newsName);
		timeText = (TextView) findViewById(R.id.newsTime);
		contentText = (TextView) findViewById(R.id.news_content);
		// Without the notification extras getStringExtra returns null, which a TextView shows as
		// empty, so these fields stay blank until the reply arrives.
		nameText.setText(getIntent().getStringExtra("notification_title"));
		contentText.setText(getIntent().getStringExtra("notification_content"));
		JsonBuilder builder = new JsonBuilder();
		builder.put("id", Default.showNewsId);
		BaseHttpClient.post(this, "/App/Main/newsinfo", builder, new NewsInfoResponseHandler(this));
	}

	void showNews(newsItem item) {
		nameText.setText(item.getName());
		timeText.setText(item.getTime());
		contentText.setText(item.getContent());
	}
}
