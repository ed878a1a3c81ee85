/*
 * Lists the user's loans page by page. loadData posts the page and a limit of 5 to
 * /App/Mcenter/borrowlog, and initData folds a reply into the shared items list that
 * LendMoneyRecordAdapter reads. The activity is the list's load-more listener, so a pull refreshes
 * from page 1 and the footer asks for the page after the last one received. page and totalPage
 * change only when a reply arrives.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 借款记录: the user's loans, 5 a page; the list's head refreshes, its foot loads the next page.
 */
public class LendMoneyRecordActivity extends BaseActivity implements MyListView.LoadMoreInfo, View.OnClickListener {
	LayoutInflater inflater;
	MyListView listView;
	int page = 1;
	int totalPage = 1;
	/**
	 * The adapter reads this list on every getCount and getView, so changes show after
	 * notifyDataSetChanged.
	 */
	final List<JSONObject> items = new ArrayList<JSONObject>();
	private LendMoneyRecordAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record_of_lendmoney);
		inflater = LayoutInflater.from(this);
		findViewById(R.id.actionbar_back).setOnClickListener(this);
		listView = (MyListView) findViewById(R.id.lendmoney_list);
		adapter = new LendMoneyRecordAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnLoadMoreInfo(this);
		listView.showFootView(false);
		loadData(1);
	}

	final void loadData(int page) {
		JsonBuilder builder = new JsonBuilder();
		builder.put("page", page);
		builder.put("limit", 5);
		BaseHttpClient.post(getBaseContext(), "/App/Mcenter/borrowlog", builder, new LendMoneyRecordResponseHandler(this));
	}

	/** Page 1 replaces the rows, a later page adds to them. */
	void initData(JSONObject obj) throws Exception {
		page = obj.getInt("page");
		totalPage = obj.getInt("totalPage");
		if (page == 1) {
			items.clear();
		}
		JSONArray list = obj.getJSONArray("list");
		for (int i = 0; i < list.length(); i++) {
			items.add(list.getJSONObject(i));
		}
		// Checked after merging, so the toast depends on the whole list being empty, not just this
		// page.
		if (items.isEmpty()) {
			showCustomToast(R.string.account_no_loans);
		}
		adapter.notifyDataSetChanged();
		// Example: page 2 of 3 appends up to five rows and keeps the footer; page 3 hides it.
		listView.showFootView(page < totalPage);
	}

	@Override
	public void onRefresh() {
		loadData(1);
	}

	@Override
	public void onLoadMore() {
		loadData(page + 1);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
