/*
 * Holds one int constant per animation resource, so code can name an animation by a field instead
 * of a raw number. Each value follows the Android resource ID layout: 0x7f for the app package,
 * 0x04 for this resource type, then a 16-bit entry index. The 25 constants here run from index 0
 * to 0x18 in the same order as their names.
 */
package com.dravelia;

public final class R$anim {
	public static final int alpha_in = 0x7f040000;
	public static final int alpha_out = 0x7f040001;
	public static final int animation_left_in = 0x7f040002;
	public static final int animation_left_out = 0x7f040003;
	public static final int animation_right_in = 0x7f040004;
	public static final int animation_right_out = 0x7f040005;
	public static final int dark_to_light = 0x7f040006;
	public static final int down_to_up = 0x7f040007;
	public static final int hyp_in = 0x7f040008;
	public static final int hyp_out = 0x7f040009;
	public static final int in_lefttoright = 0x7f04000a;
	public static final int interpolator_cycle = 0x7f04000b;
	public static final int left_to_right = 0x7f04000c;
	public static final int light_to_dark = 0x7f04000d;
	public static final int loading_animation = 0x7f04000e;
	public static final int out_righttoleft = 0x7f04000f;
	public static final int right_to_left = 0x7f040010;
	public static final int shake = 0x7f040011;
	public static final int shake_x = 0x7f040012;
	public static final int shake_y = 0x7f040013;
	public static final int to_down = 0x7f040014;
	public static final int to_left = 0x7f040015;
	public static final int to_right = 0x7f040016;
	public static final int to_up = 0x7f040017;
	/**
	 * up_to_down is index 0x18 = 24, the last of the 25. The value is an ID to be resolved, not an
	 * animation object.
	 */
	public static final int up_to_down = 0x7f040018;
}
