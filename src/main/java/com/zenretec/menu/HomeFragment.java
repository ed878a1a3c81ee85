/*
 * Loads one investment list page by page from the index_class endpoint and shows it in MyListView.
 * doHttp builds the page-1 request from switch_flag, and HomeListHandler receives the reply
 * together with that builder. The list, page and click listeners each hold this fragment and share
 * ListInfo, currentPage and maxPage with it. A debt-transfer purchase runs through zqzr_info,
 * whose reply shape showZQDialog expects, then the password dialog, doHttpZQZR, and finally
 * updateAddInfo.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.activity.itemInfo3_1Activity;
import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.SystemApi;
import com.zenretec.main.dialog.PasswordDialog;
import com.zenretec.main.item.tzItem;
import com.zenretec.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我要投资: the items of one type, page by page. switch_flag picks the list (0 车贷宝, 1 定投宝,
 * 3 债权转让, bought straight from the list); MainTabActivity.changeHomeFragment sets it before
 * the tab is shown, the buttons at the top change it.
 */
public class HomeFragment extends BaseFragment {
	HomeListAdapter adapter;
	MyListView refreshListView;
	List<tzItem> ListInfo = new ArrayList<tzItem>();
	int selectedIndex;
	int switch_flag;
	/**
	 * Pages count from 1; each reply's totalPage replaces maxPage.
	 */
	int currentPage = 1;
	int maxPage = 1;
	int pageSize = 10;
	Handler handler = new HomeNoMoreHandler(this);
	LayoutInflater inflater;
	PasswordDialog passwordDialog;
	RadioGroup switchGroup;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		adapter = new HomeListAdapter(this, getActivity());
		refreshListView = (MyListView) view.findViewById(R.id.home_listview);
		refreshListView.setAdapter(adapter);
		refreshListView.setOnItemClickListener(new HomeItemClickListener(this));
		refreshListView.setOnLoadMoreInfo(new HomeLoadMoreListener(this));
		refreshListView.setOnScrollListener(new HomeScrollListener(this));
		switchGroup = (RadioGroup) view.findViewById(R.id.home_switch);
		// Only flags 1 and 3 have their own button; any other flag, 4 included, checks the car
		// button.
		switch (switch_flag) {
		case 1:
			switchGroup.check(R.id.home_switch_fixed);
			break;
		case 3:
			switchGroup.check(R.id.home_switch_transfer);
			break;
		default:
			switchGroup.check(R.id.home_switch_car);
			break;
		}
		// The listener is attached after the initial check, so that check does not trigger
		// switchList and a second request.
		switchGroup.setOnCheckedChangeListener(new HomeSwitchListener(this));
		doHttp();
		return view;
	}

	/** Shows another list from its first page. */
	void switchList(int flag) {
		switch_flag = flag;
		// The old rows are cleared at once so they do not stay under the new list while the
		// request runs.
		ListInfo.clear();
		adapter.notifyDataSetChanged();
		doHttp();
	}

	/** The rows carry no picture: once the list stops, its visible rows are drawn again. */
	void loadImage() {
		adapter.notifyDataSetChanged();
	}

	/** The purchase went through: says so and reloads the list, which shows the item as sold. */
	void updateAddInfo(JSONObject obj) throws Exception {
		if (passwordDialog != null) {
			passwordDialog.dismiss();
		}
		showCustomToast(obj.getString("message"));
		// doHttp restarts at page 1, so the reply replaces the whole list.
		doHttp();
	}

	/** Asks for the trade password, with the item's figures; a refusal shows the server's message. */
	void showZQDialog(JSONObject obj) throws Exception {
		// A missing status reads as 0, which also counts as a refusal.
		if (obj.optInt("status") != 1) {
			showCustomToast(obj.getString("message"));
			return;
		}
		// The total goes through getMoneyInfo, so 12500 shows as "12,500"; the other figures
		// appear as the server sends them. Any missing key throws before the dialog is created.
		String info = obj.getString("name")
				+ "\n债权总额：" + SystemApi.getMoneyInfo(obj.getDouble("money")) + "元"
				+ "\n待收金额：" + obj.getString("dq_money") + "元"
				+ "\n年利率：" + obj.getString("nhll") + "%"
				+ "\n还款期数：" + obj.getString("period")
				+ "\n可用余额：" + obj.getString("balance") + "元";
		passwordDialog = new PasswordDialog(getActivity(), info);
		// The confirm listener carries the id from this reply, not from the row.
		passwordDialog.setListener(new HomeBuyClickListener(this, obj.getInt("id")));
		passwordDialog.show();
	}

	void doHttpBuyZQZR(tzItem item) {
		JsonBuilder builder = new JsonBuilder();
		builder.put("id", item.getId());
		BaseHttpClient.post(getActivity(), "/App/Main/zqzr_info", builder, new HomeZqDialogHandler(this));
	}

	void showItem(tzItem item) {
		Intent intent = new Intent(getActivity(), itemInfo3_1Activity.class);
		intent.putExtra("id", item.getId());
		intent.putExtra("type", item.getType());
		getActivity().startActivity(intent);
	}

	/**
	 * Maps the list flag to the request's type: 1 gives 201, 3 or 4 give 401, and anything else, 0
	 * included, gives 301.
	 */
	int getType() {
		switch (switch_flag) {
		case 1:
			return 201;
		case 3:
		case 4:
			return 401;
		default:
			return 301;
		}
	}

	void doHttp(JsonBuilder builder) {
		BaseHttpClient.post(getActivity(), "/App/Main/index_class", builder, new HomeListHandler(this, builder));
	}

	/** Loads the first page again. */
	void doHttp() {
		currentPage = 1;
		JsonBuilder builder = new JsonBuilder();
		builder.put("type", getType());
		builder.put("page", currentPage);
		// For flag 1 the body is {"type":201,"page":1,"limit":10}.
		builder.put("limit", pageSize);
		doHttp(builder);
	}

	/** The first page replaces the list, later pages are added to it. */
	void initData(JSONObject obj) throws JSONException {
		// This is read before the list, so a reply without totalPage throws and leaves the list as
		// it was.
		maxPage = obj.getInt("totalPage");
		if (currentPage == 1) {
			ListInfo.clear();
		}
		JSONArray list = obj.getJSONArray("list");
		for (int i = 0; i < list.length(); i++) {
			tzItem item = new tzItem();
			// An entry without a readable "id" makes init throw; entries before it stay in the
			// list and the rest of the page is dropped.
			item.init(list.getJSONObject(i));
			ListInfo.add(item);
		}
	}

	void doHttpZQZR(int id, String password) {
		JsonBuilder builder = new JsonBuilder();
		builder.put("id", id);
		builder.put("password", password);
		BaseHttpClient.post(getActivity(), "/App/Main/buy_zqzr", builder, new HomeAddInfoHandler(this));
	}
}
