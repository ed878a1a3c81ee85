/*
 * Handles the JSON reply to submitRequest's backend post. onStart shows a loading dialog, and both
 * failure overloads hide it and show the status_error toast. On HTTP 200, a status of 1 means the
 * reply's fields are the gateway form, so they are encoded and posted in the WebView. Any other
 * status shows the reply's message and closes the activity.
 */
package com.hf;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONObject;

class PostResponseHandler extends JsonHttpResponseHandler {

	final HFRegisterActivity activity;

	PostResponseHandler(HFRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.dismissLoadingDialog();
		activity.showCustomToast(R.string.status_error);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		activity.dismissLoadingDialog();
		activity.showCustomToast(R.string.status_error);
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoadingDialog("正在初始化汇付支付环境...");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		if (statusCode == 200 && response != null) {// statusCode为200则成功
			MyLog.e("开户返回值:" + response.toString());
			// optInt returns 0 when status is missing or not numeric, which takes the error
			// branch.
			int status = response.optInt("status");
			if (status == 1) {// 返回成功消息
				MyLog.e("最终参数" + activity.buildQueryString(response));
				activity.postToPublicUrl(activity.buildQueryString(response));
			} else {// 返回错误消息
				activity.showCustomToast(response.optString("message"));
				activity.finish();
			}

		}
	}

}
