package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * (shell)
 */
public class itemInfo3_2Activity extends BaseActivity {
}
