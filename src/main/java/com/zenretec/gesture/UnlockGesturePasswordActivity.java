package com.zenretec.gesture;

/**
 * (shell)
 */
public class UnlockGesturePasswordActivity extends android.app.Activity {
}
