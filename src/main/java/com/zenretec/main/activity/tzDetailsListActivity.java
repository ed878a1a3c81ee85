/*
 * Shows a paged list of investment details. initView reads id and type from the launching intent,
 * installs the adapter and load-more listener, resets page to 1 and requests the first page.
 * loadData posts limit, page, id and type to the invest-log endpoint with a TzDetailsDataHandler
 * that is told whether to append. updateData replaces items with this response's rows, addData
 * appends them; both store totalPage, refresh the adapter and send message 1 to the
 * TzDetailsRefreshHandler.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.item.tzDetailItem;
import com.zenretec.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class tzDetailsListActivity extends BaseActivity implements View.OnClickListener{
	 int page=1;
	 int totalPage;
	 /**
	  * Each request asks for five records per page.
	  */
	 int limit = 5;
	 private long id;
	 private int type;
	 List items;
	 MyListView listView;
	 private TzDetailsListAdapter adapter;
	 Handler handler = new TzDetailsRefreshHandler(this);
	 final void loadData(boolean append) {
		JsonBuilder builder = new JsonBuilder();
		builder.put("limit", limit);
		builder.put("page", page);
		builder.put("id", id);
		builder.put("type", type);
		BaseHttpClient.post(this.getBaseContext(), "/App/Main/investlog", builder, new TzDetailsDataHandler(this,append));
	}	
	
	 
	 /**
	  * Requires items to be non-null, so updateData must have run at least once before the first
	  * append.
	  */
	 public void addData(JSONObject jsonObject) {
			try {
				totalPage = jsonObject.getInt("totalPage");
				JSONArray ls = jsonObject.getJSONArray("list");
				for (int i = 0; i < ls.length(); i++) {
					items.add(new tzDetailItem(ls.getJSONObject(i)));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The adapter is refreshed even if parsing stopped partway, so any rows already added
			// are still shown.
			this.adapter.notifyDataSetChanged();
			handler.sendEmptyMessage(1);
		}
	 
	public void initView() {
		((TextView) findViewById(R.id.title_id_textview))
				.setText(R.string.str_investment_details);
		listView = (MyListView) findViewById(R.id.details_listView);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		listView.showFootView(true);
		findViewById(R.id.return_button).setOnClickListener(this);
		
		Intent i = this.getIntent();
		if (i != null) {
			// Missing extras default to 0 for both id and type.
			id = i.getLongExtra("id", 0);
			type = i.getIntExtra("type", 0);
		}
		adapter = new TzDetailsListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnLoadMoreInfo(new TzDetailsLoadMoreListener(this));
		// Page is reset so that the first request always asks for page one.
		page=1;
		loadData(false);
	}

	public void updateData(JSONObject jsonObject) {
		// A new list discards earlier pages, so a refresh starts over with only this response's
		// rows.
		this.items = new ArrayList();
		try {
			totalPage = jsonObject.getInt("totalPage");
			JSONArray ls = jsonObject.getJSONArray("list");
			for (int i = 0; i < ls.length(); i++) {
				items.add(new tzDetailItem(ls.getJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.adapter.notifyDataSetChanged();
		handler.sendEmptyMessage(1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_button:
			finish();
			;
			break;
		default:
			;
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_batud_list);
		initView();
	}
}
