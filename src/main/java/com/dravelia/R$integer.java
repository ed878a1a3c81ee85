/*
 * Holds the Android resource ID for the app's one integer resource.
 */
package com.dravelia;

public final class R$integer {
    /**
     * The high byte 0x7f marks an app-package resource, the next byte 0x09 is the integer type in
     * this table, and the low 16 bits are entry 0. Code would normally resolve the actual value
     * through Resources.getInteger rather than use this number directly.
     */
    public static final int num_cols = 0x7f090000;
}
