/*
 * Handles the HTTP callbacks of the lend-money record request for LendMoneyRecordActivity. onStart
 * shows a loading dialog that cannot be cancelled; every outcome then dismisses it and ends the
 * list view's refresh and load-more states before it does anything else. A 200 reply whose
 * "status" is 1 goes to the activity's initData, any other status toasts the server's "message",
 * and any other HTTP code toasts a no-such-page string.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONObject;

class LendMoneyRecordResponseHandler extends JsonHttpResponseHandler{
           final LendMoneyRecordActivity activity;
		
		LendMoneyRecordResponseHandler(LendMoneyRecordActivity a){
			this.activity = a;
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString,
				Throwable throwable) {
			super.onFailure(statusCode, headers, responseString, throwable);
			activity.dismissLoadingDialog();
			activity.listView.onRefreshComplete();
			activity.listView.onLoadMoreComplete();
			// The response body string is shown to the user as is.
			activity.showCustomToast(responseString);
		}
		/**
		 * Unlike the string variant above, the JSON error variant ignores the body and toasts a
		 * fixed status-error string.
		 */
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			super.onFailure(statusCode, headers, throwable, errorResponse);
			activity.dismissLoadingDialog();
			activity.listView.onRefreshComplete();
			activity.listView.onLoadMoreComplete();
			activity.showCustomToast(R.string.status_error);
		}
		@Override
		public void onStart() {
			super.onStart();
			activity.showLoadingDialogNoCancel(activity.getResources().getString(R.string.http_is_loading));
		}

		@Override
		public void onSuccess(int code, Header[] head, JSONObject json) {
			super.onSuccess(code, head, json);
            // The dialog is dismissed before parsing, so a missing "status" or "message" key still
            // hides it; the JSONException is only printed.
            try {
            	activity.dismissLoadingDialog();
            	activity.listView.onRefreshComplete();
           	activity.listView.onLoadMoreComplete();
			if(code==200){
	               MyLog.e("用户借款信息列表：",json.toString());
				  if(json.getInt("status")==1){
				  		activity.initData(json);
				  }
				  else
					  activity.showCustomToast(json.getString("message"));
				
			}else {
				activity.showCustomToast(R.string.http_no_such_page);
			}
			} catch (Exception e) {
			e.printStackTrace();
		}
		}

    }
