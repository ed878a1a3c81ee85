/*
 * Displays the registration agreement from a layout and sets its title from a string resource.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenretec.main.api.BaseActivity;

/**
 * The registration agreement, opened from registerActivity's show_details.
 */
public class ShowRegisterContextActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_register_context);
		((TextView) findViewById(R.id.title_id_textview)).setText(R.string.register_agreement_title);
		findViewById(R.id.return_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the return button has this listener, so any click here closes the screen.
		finish();
	}
}
