/*
 * Handles a reply whose JSON is handed whole to HomeFragment.showZQDialog. A 200 code passes the
 * response on without reading its status field. Any other code shows the generic status error
 * toast. Failure redraws the adapter and ends the list's refresh and load-more states. The wait
 * dialog opened in onStart is closed on every path.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class HomeZqDialogHandler extends JsonHttpResponseHandler {
    final HomeFragment homeFragment;

    HomeZqDialogHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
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
        homeFragment.showLoadingDialogNoCancel(homeFragment.getResources().getString(R.string.please_wait));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            if (statusCode == 200) {
                homeFragment.dismissLoadingDialog();
                homeFragment.showZQDialog(response);
            } else {
                homeFragment.showCustomToast(R.string.status_error);
            }
            homeFragment.dismissLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so an exception thrown from showZQDialog still leaves
        // the wait dialog closed.
        homeFragment.dismissLoadingDialog();
    }
}
