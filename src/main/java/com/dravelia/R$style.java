/*
 * Holds Android style and theme resource IDs as compile-time int constants, so other code can name
 * a style by field instead of by literal number. The class has no methods or state: callers read a
 * field and pass its value to any Android API that takes a style resource ID, such as a theme
 * setter or a dialog constructor.
 */
package com.dravelia;

/**
 * Every field is a static final compile-time constant, so code that reads one may have the number
 * inlined; changing a value here without recompiling that code leaves it using the old number.
 */
public final class R$style {
    /**
     * The 55 values are all distinct and cover 0x7f0b0000 through 0x7f0b0036 with no gap, so each
     * name selects exactly one style.
     */
    public static final int AnimationFade = 0x7f0b0036;
    public static final int AppBaseTheme = 0x7f0b0000;
    public static final int AppTheme = 0x7f0b0001;
    public static final int BaseDialog = 0x7f0b0005;
    public static final int ButtonGreen = 0x7f0b0028;
    public static final int ButtonRed = 0x7f0b0029;
    public static final int Style_Dialog_Button = 0x7f0b0002;
    public static final int Theme_Light_CustomDialog = 0x7f0b0003;
    public static final int Theme_Light_FullScreenDialogAct = 0x7f0b0004;
    public static final int Transparent = 0x7f0b002b;
    /**
     * The text styles form a colour-by-size grid that is not complete: black, orange and white
     * have a 20 entry but blue, gray and red do not, so check that a field exists before relying
     * on a size.
     */
    public static final int black10Text = 0x7f0b001d;
    public static final int black13Text = 0x7f0b0017;
    public static final int black16Text = 0x7f0b0011;
    public static final int black18Text = 0x7f0b000b;
    public static final int black20Text = 0x7f0b0007;
    public static final int black8Text = 0x7f0b0023;
    public static final int blue10Text = 0x7f0b0020;
    public static final int blue13Text = 0x7f0b001a;
    public static final int blue16Text = 0x7f0b0014;
    public static final int blue18Text = 0x7f0b000e;
    public static final int blue8Text = 0x7f0b0026;
    public static final int bottom_bar_radio = 0x7f0b002f;
    public static final int dialog = 0x7f0b0006;
    public static final int edittext = 0x7f0b0030;
    public static final int fill_parent = 0x7f0b0032;
    public static final int fragment_text = 0x7f0b002a;
    public static final int gray10Text = 0x7f0b001e;
    public static final int gray13Text = 0x7f0b0018;
    public static final int gray16Text = 0x7f0b0012;
    public static final int gray18Text = 0x7f0b000c;
    public static final int gray8Text = 0x7f0b0024;
    public static final int layout_fill_wrap = 0x7f0b0034;
    public static final int layout_wrap_fill = 0x7f0b0035;
    public static final int mProgress_horizontal = 0x7f0b002c;
    public static final int orange10Text = 0x7f0b0021;
    public static final int orange13Text = 0x7f0b001b;
    public static final int orange16Text = 0x7f0b0015;
    public static final int orange18Text = 0x7f0b000f;
    public static final int orange20Text = 0x7f0b0008;
    public static final int orange8Text = 0x7f0b0027;
    public static final int progressBarHorizontal_color = 0x7f0b0031;
    public static final int red10Text = 0x7f0b001c;
    public static final int red13Text = 0x7f0b0016;
    public static final int red16Text = 0x7f0b0010;
    public static final int red18Text = 0x7f0b000a;
    public static final int red8Text = 0x7f0b0022;
    public static final int tab_bar = 0x7f0b002d;
    public static final int tab_bar2 = 0x7f0b002e;
    public static final int white10Text = 0x7f0b001f;
    public static final int white13Text = 0x7f0b0019;
    public static final int white16Text = 0x7f0b0013;
    public static final int white18Text = 0x7f0b000d;
    public static final int white20Text = 0x7f0b0009;
    public static final int white8Text = 0x7f0b0025;
    /**
     * Fields are sorted by name, uppercase before lowercase, not by value, so a field's value
     * can't be inferred from its position.
     */
    public static final int wrap_content = 0x7f0b0033;
}
