package com.zentetec.more.activity;

import com.zentetec.more.basil.BaseActivity;

/**
 * (shell)
 */
public class BindActivity extends BaseActivity {
}
