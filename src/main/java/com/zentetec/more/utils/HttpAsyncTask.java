/*
 * Runs a POST through HttpClientUtil.postData on a background thread, then sends the response to a
 * Handler as a Message whose what is -1 when StringUtil.isEmpty(result) holds, else 1.
 */
package com.zentetec.more.utils;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

import org.apache.http.client.HttpClient;

public class HttpAsyncTask extends AsyncTask {
	private Handler handler;
	private int resultArg;

	public HttpAsyncTask(Handler handler, int resultArg) {
		this.handler = handler;
		this.resultArg = resultArg;
	}

	@Override
	protected String doInBackground(Object... args) {
		// args must hold a String, a Map and an HttpClient in that order, or the casts throw.
		return HttpClientUtil.postData((String) args[0],
				(Map) args[1], (HttpClient) args[2]);
	}

	@Override
	protected void onPostExecute(Object result) {
		onPostExecute((String) result);
	}

	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		Message msg = new Message();
		msg.what = StringUtil.isEmpty(result) ? -1 : 1;
		// arg1 echoes the constructor's resultArg, so a shared handler can tell replies apart.
		msg.arg1 = resultArg;
		msg.obj = result;
		handler.sendMessage(msg);
	}
}
