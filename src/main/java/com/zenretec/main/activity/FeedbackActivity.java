/*
 * Collects feedback text and posts it as {"content": ...} to /App/Mcenter/feedback;
 * FeedbackResponseHandler handles the reply and may close the screen.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;

/**
 * 意见反馈: posts the text the logged-in user types.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
	EditText contentText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		contentText = (EditText) findViewById(R.id.feedback_content);
		findViewById(R.id.submit_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Trimmed first, so input of only spaces counts as empty and is refused without a request.
		String content = contentText.getText().toString().trim();
		if (content.length() == 0) {
			showCustomToast(R.string.more_feedback_empty);
			return;
		}
		JsonBuilder builder = new JsonBuilder();
		builder.put("content", content);
		// A new handler per click, each holding this activity for its loading dialog and toasts.
		BaseHttpClient.post(this, "/App/Mcenter/feedback", builder, new FeedbackResponseHandler(this));
	}
}
