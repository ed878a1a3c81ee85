package com.zenretec.menu;

import android.os.Handler;
import android.view.LayoutInflater;

import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.dialog.PasswordDialog;
import com.zenretec.main.item.tzItem;
import com.zenretec.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我要投资: the item list. (shell)
 */
public class HomeFragment extends BaseFragment {
	HomeListAdapter adapter;
	MyListView refreshListView;
	List<tzItem> ListInfo = new ArrayList<tzItem>();
	int selectedIndex;
	int swith_flag;
	int currentPage = 1;
	int maxPage = 1;
	int pageSize = 10;
	Handler handler = new Handler();
	LayoutInflater inflater;
	PasswordDialog passwordDialog;

	void loadImage() {
	}

	void updateAddInfo(JSONObject obj) throws Exception {
	}

	void showZQDialog(JSONObject obj) throws Exception {
	}

	void doHttpBuyZQZR(tzItem item) {
	}

	void showItem(tzItem item) {
	}

	int getType() {
		return 0;
	}

	void doHttp(JsonBuilder builder) {
	}

	void doHttp() {
	}

	void initData(JSONObject obj) throws JSONException {
	}

	void doHttpZQZR(int id, String password) {
	}
}
