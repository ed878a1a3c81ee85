package com.dravelia;

public final class BuildConfig {
    /** If true, handle debug-only code. */
    public static final boolean DEBUG = false;
}
