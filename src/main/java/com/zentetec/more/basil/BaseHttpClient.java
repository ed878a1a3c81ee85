/*
 * Builds a new DefaultHttpClient on every call, with a 10-second connect timeout and a 30-second
 * read timeout. Either timeout raises an InterruptedIOException, which BaseThread reports as what
 * 0.
 */
package com.zentetec.more.basil;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 与托管服务器通信的 HttpClient：连接 10 秒、读取 30 秒超时
 */
public class BaseHttpClient {
	public static HttpClient getHttpClient() {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 30000);
		return new DefaultHttpClient(params);
	}
}
