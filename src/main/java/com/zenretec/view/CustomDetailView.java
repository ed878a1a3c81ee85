/*
 * Displays the caller's html_str extra as formatted text in a scroll view built in code, with no
 * layout file. A missing extra gives an empty screen.
 */
package com.zenretec.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the extra html_str (a detail text of an item) as HTML text.
 */
public class CustomDetailView extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String html = getIntent().getStringExtra("html_str");
		TextView text = new TextView(this);
		// The padding is in pixels, while setTextSize(16) is in sp.
		text.setPadding(32, 32, 32, 32);
		text.setTextSize(16);
		text.setText(Html.fromHtml(html == null ? "" : html));
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
