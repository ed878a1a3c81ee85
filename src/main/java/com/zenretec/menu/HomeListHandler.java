/*
 * Receives the list data reply for a request whose body is the given JsonBuilder. A 200 reply with
 * status 1 is passed to initData. Any other status shows the server's message and empties
 * ListInfo. For any 200 reply it then redraws the adapter and ends both the refresh and load-more
 * states. On failure it does the same list cleanup without touching the data.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class HomeListHandler extends JsonHttpResponseHandler {
    final HomeFragment homeFragment;
    /**
     * The request body that produced this reply. It is used only to log the parameters that were
     * sent.
     */
    private final JsonBuilder jsonBuilder;

    HomeListHandler(HomeFragment homeFragment, JsonBuilder jsonBuilder) {
        this.homeFragment = homeFragment;
        this.jsonBuilder = jsonBuilder;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        homeFragment.adapter.notifyDataSetChanged();
        homeFragment.refreshListView.onRefreshComplete();
        homeFragment.adapter.notifyDataSetChanged();
        homeFragment.refreshListView.onLoadMoreComplete();
        homeFragment.dismissLoadingDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 请稍后努力加载
        homeFragment.showLoadingDialogNoCancel("请稍后努力加载中...");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // The dialog closes before any parsing. If getInt or getString throws, the catch skips
            // the list updates below, but the dialog is already gone.
            homeFragment.dismissLoadingDialog();
            MyLog.e("标的上传数据" + jsonBuilder.toJsonString());
            MyLog.e("statusCode=" + statusCode + "--headers=" + headers.toString()
                    + "--json=" + response.toString());

            if (statusCode == 200) {
                int status = response.getInt("status");
                if (status == 1) {
                    homeFragment.initData(response);
                } else {
                    homeFragment.showCustomToast(response.getString("message"));
                    // 出错时将数据全部清空
                    homeFragment.ListInfo.clear();
                }
                homeFragment.dismissLoadingDialog();
                // Runs after both status branches, so a cleared ListInfo shows as an empty list. A
                // non-200 code skips this whole block and leaves the list as it was.
                homeFragment.adapter.notifyDataSetChanged();
                homeFragment.refreshListView.onRefreshComplete();
                homeFragment.refreshListView.onLoadMoreComplete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
