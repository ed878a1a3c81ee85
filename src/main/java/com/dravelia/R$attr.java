/*
 * Gives each attribute resource an int ID under type byte 0x01 of the 0x7f app package, so code
 * can refer to an attribute by field. The 31 constants hold indices 0 to 0x1e (30), listed by name
 * rather than by value, so arrowRedUp carries the highest index even though it comes second.
 */
package com.dravelia;

public final class R$attr {
	public static final int arrowGreenUp = 0x7f01001d;
	public static final int arrowRedUp = 0x7f01001e;
	public static final int aspect = 0x7f010016;
	public static final int behindOffset = 0x7f010003;
	public static final int behindScrollScale = 0x7f010005;
	public static final int behindWidth = 0x7f010004;
	public static final int btnNormal = 0x7f010018;
	public static final int btnTouched = 0x7f010019;
	public static final int circleGreen = 0x7f01001b;
	public static final int circleNormal = 0x7f01001a;
	public static final int circleRed = 0x7f01001c;
	public static final int fadeDegree = 0x7f01000b;
	public static final int fadeEnabled = 0x7f01000a;
	public static final int line = 0x7f010017;
	public static final int max = 0x7f010013;
	/**
	 * mode is index 0, followed by viewAbove at 1, viewBehind at 2 and behindOffset at 3. The
	 * numeric order differs from the alphabetical listing.
	 */
	public static final int mode = 0x7f010000;
	public static final int roundColor = 0x7f01000e;
	public static final int roundProgressColor = 0x7f01000f;
	public static final int roundWidth = 0x7f010010;
	public static final int selectorDrawable = 0x7f01000d;
	public static final int selectorEnabled = 0x7f01000c;
	public static final int shadowDrawable = 0x7f010008;
	public static final int shadowWidth = 0x7f010009;
	public static final int style = 0x7f010015;
	public static final int textColor = 0x7f010011;
	public static final int textIsDisplayable = 0x7f010014;
	public static final int textSize = 0x7f010012;
	public static final int touchModeAbove = 0x7f010006;
	public static final int touchModeBehind = 0x7f010007;
	public static final int viewAbove = 0x7f010001;
	public static final int viewBehind = 0x7f010002;
}
