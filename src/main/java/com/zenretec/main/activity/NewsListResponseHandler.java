/*
 * Handles the news list request in the same way as the other list handlers. It shows a loading
 * dialog on start and ends the list view's refresh and load-more states on every outcome. A 200
 * reply with "status" 1 goes to NewsListActivity.initData, another status toasts the "message",
 * and any other code toasts no-such-page. A string failure toasts the raw response body.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class NewsListResponseHandler extends JsonHttpResponseHandler{
           final NewsListActivity activity;
		
		NewsListResponseHandler(NewsListActivity a){
			this.activity = a;
		}
		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString,
				Throwable throwable) {
			super.onFailure(statusCode, headers, responseString, throwable);
			activity.dismissLoadingDialog();
			activity.listView.onRefreshComplete();
			activity.listView.onLoadMoreComplete();
			activity.showCustomToast(responseString);
		}
		@Override
		public void onStart() {
			super.onStart();
			activity.showLoadingDialogNoCancel(activity.getResources().getString(R.string.http_is_loading));
		}
		@Override
		public void onSuccess(int code, Header[] head, JSONObject json) {
			super.onSuccess(code, head, json);
			activity.listView.onRefreshComplete();
			activity.listView.onLoadMoreComplete();
          try {
			if(code==200){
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
          // Placed after the try block so the dialog closes even when reading the JSON throws.
          activity.dismissLoadingDialog();
		}

    }
