package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * (shell)
 */
public class itemNewsActivity extends BaseActivity {
}
