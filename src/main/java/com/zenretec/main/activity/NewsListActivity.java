/*
 * Shows the notice list from the static Data.NewsList, which onCreate replaces with a new list so
 * each visit starts empty. loadData records the requested page and posts it to /App/Main/newslist.
 * initData merges the reply and moves page to it, and NewsLoadMoreListener uses page and totalPage
 * to decide what to load next. A row click hands the notice id through Default.showNewsId to
 * itemNewsActivity.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.item.newsItem;
import com.zenretec.main.util.Data;
import com.zenretec.main.util.Default;
import com.zenretec.view.MyListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消息中心: the site's notices, a page at a time; a row opens the notice.
 */
public class NewsListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	LayoutInflater inflater;
	MyListView listView;
	NewsListAdapter adapter;
	int page = 1;
	int totalPage = 1;
	int limit = 10;
	/** The page asked for last; initData replaces the list for page 1 and appends otherwise. */
	int loadingPage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_list);
		inflater = getLayoutInflater();
		Data.NewsList = new ArrayList<newsItem>();
		listView = (MyListView) findViewById(R.id.news_list);
		adapter = new NewsListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnLoadMoreInfo(new NewsLoadMoreListener(this));
		listView.setOnItemClickListener(this);
		listView.showFootView(false);
		loadData(1);
	}

	void loadData(int page) {
		// initData uses this value rather than a page field of the reply, and page itself moves
		// only once data has arrived.
		loadingPage = page;
		JsonBuilder builder = new JsonBuilder();
		builder.put("page", page);
		builder.put("limit", limit);
		BaseHttpClient.post(this, "/App/Main/newslist", builder, new NewsListResponseHandler(this));
	}

	void initData(JSONObject obj) throws Exception {
		JSONArray list = obj.getJSONArray("list");
		if (loadingPage == 1) {
			Data.NewsList.clear();
		}
		for (int i = 0; i < list.length(); i++) {
			Data.NewsList.add(new newsItem(list.getJSONObject(i)));
		}
		page = loadingPage;
		totalPage = obj.getInt("totalPage");
		// With limit 10, page 2 of 3 appends rows 11 to 20 and keeps the footer; page 3 hides it.
		listView.showFootView(page < totalPage);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions count header views, so with one header the row at position 1 is index 0.
		newsItem item = (newsItem) Data.NewsList.get(position - listView.getHeaderViewsCount());
		Default.showNewsId = item.getId();
		startActivity(new Intent(this, itemNewsActivity.class));
	}
}
