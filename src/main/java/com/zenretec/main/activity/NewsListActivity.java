package com.zenretec.main.activity;

import android.view.LayoutInflater;

import com.zenretec.main.api.BaseActivity;
import com.zenretec.view.MyListView;

import org.json.JSONObject;

/**
 * (shell)
 */
public class NewsListActivity extends BaseActivity {
	LayoutInflater inflater;
	MyListView listView;

	void initData(JSONObject obj) throws Exception {
	}
}
