/*
 * Names each color resource with an int ID made of package byte 0x7f, type byte 0x07 and a 16-bit
 * entry index, and the 29 constants use indices 0 to 0x1c. A value here is an ID, not an ARGB
 * color: red = 0x7f070001 has to be resolved through the app's resources, and using it directly as
 * a color would paint something else.
 */
package com.dravelia;

public final class R$color {
	public static final int RoundProgressBar = 0x7f07001a;
	public static final int RoundProgressBarback = 0x7f07001b;
	public static final int back = 0x7f070007;
	public static final int black = 0x7f070003;
	public static final int blue = 0x7f070004;
	public static final int click = 0x7f07000c;
	public static final int color_hei_8 = 0x7f07000e;
	public static final int gesture_background = 0x7f07000d;
	public static final int gold = 0x7f070006;
	public static final int gray = 0x7f070008;
	public static final int green = 0x7f070016;
	public static final int index_2_1_color = 0x7f070013;
	public static final int index_2_2_color = 0x7f070014;
	public static final int index_2_3_color = 0x7f070015;
	public static final int line = 0x7f070005;
	public static final int new_black_color = 0x7f070017;
	public static final int new_black_color_1 = 0x7f070018;
	public static final int new_gray_color = 0x7f070019;
	public static final int normal = 0x7f07000b;
	public static final int orange = 0x7f070009;
	public static final int red = 0x7f070001;
	public static final int tab_color = 0x7f07001c;
	public static final int title_black = 0x7f070011;
	public static final int title_color = 0x7f07000f;
	public static final int transparent = 0x7f07000a;
	public static final int transparent_background = 0x7f070000;
	public static final int tz_title_color = 0x7f070010;
	public static final int view_bg_color = 0x7f070012;
	public static final int white = 0x7f070002;
}
