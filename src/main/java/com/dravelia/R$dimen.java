/*
 * Holds IDs, not sizes, for five dimension resources under type byte 0x08, with indices 0 to 4.
 */
package com.dravelia;

public final class R$dimen {
	public static final int activity_horizontal_margin = 0x7f080000;
	public static final int activity_vertical_margin = 0x7f080001;
	public static final int list_padding = 0x7f080003;
	public static final int shadow_width = 0x7f080004;
	public static final int slidingmenu_offset = 0x7f080002;
}
