/*
 * Loads banner data for IndexFragment and opens no wait dialog of its own. A 200 reply with status
 * 1 is passed to initBannerData, and then the fragment's adapter is redrawn. Any other status
 * shows the server's message, and a non-200 code is ignored.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class IndexBannerHandler extends JsonHttpResponseHandler {
    final IndexFragment indexFragment;

    IndexBannerHandler(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // Closes a loading dialog the fragment may have opened, since onStart here opens none.
        indexFragment.dismissLoadingDialog();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        MyLog.e("statusCode=" + statusCode + "--headers=" + headers.toString()
                + "--json=" + response.toString());
        if (statusCode == 200) {
            try {
                int status = response.getInt("status");
                if (status == 1) {
                    indexFragment.initBannerData(response);
                    // The notify comes after initBannerData so the adapter redraws from the data
                    // it just stored.
                    indexFragment.adapter.notifyDataSetChanged();
                } else {
                    indexFragment.showCustomToast(response.getString("message"));
                }

            } catch (JSONException e) {
                // A missing status or message key ends here with only a stack trace, and no toast
                // is shown.
                e.printStackTrace();
            }
        }
    }
}
