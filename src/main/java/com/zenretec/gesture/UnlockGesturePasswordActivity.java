/*
 * Builds a nine-button lock grid at runtime and checks the tapped sequence against a stored
 * string. Each point click appends its tag to the shared pattern buffer and disables that button.
 * The confirm button has no tag; it compares the buffer with the saved value and either finishes
 * or resets the buffer and every grid child. Points must be tapped before confirm, since the
 * buffer is only read then.
 */
package com.zenretec.gesture;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * The gesture lock: the nine points of a 3x3 pattern are tapped in order, then confirmed. The
 * right pattern (preference file "lmq", key "pattern", the points' numbers 1 to 9 as a digit
 * string) closes the screen; a wrong one says so and starts over.
 */
public class UnlockGesturePasswordActivity extends Activity implements View.OnClickListener {
	/**
	 * Holds the digits tapped since the last reset; tapping 1, 5 then 9 gives "159".
	 */
	private final StringBuilder pattern = new StringBuilder();
	private GridLayout lockView;
	private TextView failTip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturepassword_unlock);
		lockView = (GridLayout) findViewById(R.id.gesturepwd_unlock_lockview);
		failTip = (TextView) findViewById(R.id.gesturepwd_unlock_failtip);
		// Converts 72 dp to pixels for each square button, e.g. density 2.0 gives 144 px.
		int size = (int) (72 * getResources().getDisplayMetrics().density);
		for (int i = 1; i <= 9; i++) {
			Button point = new Button(this);
			point.setLayoutParams(new ViewGroup.LayoutParams(size, size));
			point.setText(String.valueOf(i));
			// The tag marks a point; onClick treats any view without a tag as the confirm button.
			point.setTag(String.valueOf(i));
			point.setOnClickListener(this);
			lockView.addView(point);
		}
		findViewById(R.id.gesturepwd_unlock_confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() != null) {
			// A point joins the pattern once.
			pattern.append(v.getTag());
			v.setEnabled(false);
			return;
		}
		// With no stored pattern this is null, and equals never matches it, so confirm always
		// fails.
		String saved = getSharedPreferences("lmq", Context.MODE_PRIVATE).getString("pattern", null);
		if (pattern.toString().equals(saved)) {
			finish();
			return;
		}
		failTip.setText(R.string.more_gesture_wrong);
		pattern.setLength(0);
		for (int i = 0; i < lockView.getChildCount(); i++) {
			lockView.getChildAt(i).setEnabled(true);
		}
	}

	/** The lock can't be skipped: back leaves the app instead. */
	@Override
	public void onBackPressed() {
		// Sends the whole task to the background rather than finishing, so this activity remains
		// in the task when the app returns.
		moveTaskToBack(true);
	}
}
