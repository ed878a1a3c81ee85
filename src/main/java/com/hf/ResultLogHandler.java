/*
 * Response handler for doHttp that only logs the reply body, decoded with the platform default
 * charset; failures produce no dialog, toast or log.
 */
package com.hf;

import com.zenretec.main.api.MyLog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class ResultLogHandler extends AsyncHttpResponseHandler {

	final HFRegisterActivity activity;

	ResultLogHandler(HFRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] binaryData, Throwable error) {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
		String strResult = new String(binaryData);
		MyLog.e("结果" + strResult);
	}

}
