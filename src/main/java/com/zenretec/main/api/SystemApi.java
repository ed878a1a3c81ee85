/*
 * Static helpers used across screens for sharing text, formatting money, checking e-mail addresses
 * and rounding bitmap corners.
 */
package com.zenretec.main.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens.
 */
public class SystemApi {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	/** Opens Android's share chooser with the text and the address. */
	public static void showShareView(Context context, String subject, String text, String url) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
		Intent chooser = Intent.createChooser(intent, subject);
		// The flag lets the chooser start from a context that is not an activity, such as the
		// application.
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}

	/** An amount with thousands separators and at most two decimals, e.g. 12,500.5 */
	public static String getMoneyInfo(double money) {
		// Rounds to at most two decimals, so 3 gives "3" and 0.126 gives "0.13". The separators
		// follow the default locale.
		return new DecimalFormat("#,##0.##").format(money);
	}

	public static boolean isEmail(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}

	public static Bitmap getRoundCornerBitmap(Bitmap bitmap, float roundPx) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
		// The rounded rectangle is drawn first. SRC_IN then keeps the bitmap's pixels only where
		// that shape is opaque, so the corners stay transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
