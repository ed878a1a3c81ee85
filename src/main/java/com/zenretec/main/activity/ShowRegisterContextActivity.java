package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * (shell)
 */
public class ShowRegisterContextActivity extends BaseActivity {
}
