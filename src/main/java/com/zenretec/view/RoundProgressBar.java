/*
 * Draws a light grey full ring, a red arc clockwise from the top for the progress, and the percent
 * text centred inside. One Paint is reused, and its style, width and colour are reset for each
 * part on every draw.
 */
package com.zenretec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills with the progress (0 to 100), the percentage in its middle.
 */
public class RoundProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int progress;

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public synchronized void setProgress(int progress) {
		// Clamped to 0..100, for example 120 becomes 100 and -5 becomes 0; invalidate asks for a
		// redraw.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	public synchronized int getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float width = 8;
		// The ring fits the shorter side, with half the 8 px stroke kept free at each edge; for
		// example, a 200×120 view gives size 112 and an oval from 4 to 116.
		float size = Math.min(getWidth(), getHeight()) - width;
		RectF oval = new RectF(width / 2, width / 2, size + width / 2, size + width / 2);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(width);
		paint.setColor(Color.LTGRAY);
		canvas.drawArc(oval, 0, 360, false, paint);
		paint.setColor(Color.rgb(217, 83, 79));
		// -90 starts at twelve o'clock; progress 25 sweeps 90 degrees, and 100f keeps fractional
		// angles.
		canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(0);
		paint.setColor(Color.DKGRAY);
		paint.setTextSize(size / 4);
		String text = progress + "%";
		// The text is centred by its measured width; adding size/10 lowers the baseline so the
		// digits sit near the middle.
		canvas.drawText(text, oval.centerX() - paint.measureText(text) / 2, oval.centerY() + size / 10, paint);
	}
}
