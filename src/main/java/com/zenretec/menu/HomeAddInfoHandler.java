/*
 * Handles the JSON reply to a request made from HomeFragment and reports it through the fragment's
 * dialogs and toasts. onStart shows a wait dialog that cannot be cancelled. A 200 reply with
 * status 1 is passed to updateAddInfo. Any other status shows the server's message as a toast, and
 * a non-200 code shows the generic status error. On failure it redraws the adapter and ends both
 * the pull-to-refresh and load-more states of the fragment's list before closing the dialog.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class HomeAddInfoHandler extends JsonHttpResponseHandler {
    /**
     * Fragment whose adapter, list view, dialogs and toasts every callback here updates.
     */
    final HomeFragment homeFragment;

    HomeAddInfoHandler(HomeFragment homeFragment) {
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
                int status = response.getInt("status");
                if (status == 1) {
                    homeFragment.updateAddInfo(response);

                } else {
                    homeFragment.showCustomToast(response.getString("message"));
                }
            } else {
                homeFragment.showCustomToast(R.string.status_error);
            }
            homeFragment.dismissLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try. A reply without a status or message key makes getInt or
        // getString throw, and the dialog still closes.
        homeFragment.dismissLoadingDialog();
    }
}
