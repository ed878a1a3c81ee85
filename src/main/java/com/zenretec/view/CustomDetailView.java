package com.zenretec.view;

/**
 * (shell)
 */
public class CustomDetailView extends android.app.Activity {
}
