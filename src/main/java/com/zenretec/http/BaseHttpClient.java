/*
 * Wraps one static AsyncHttpClient shared by every request of the app. Calls return at once and
 * the handler receives the reply later. post joins the base URL with a relative path and sends
 * JSON, while hf_post and downloadFile take complete URLs as given.
 */
package com.zenretec.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zenretec.main.api.JsonBuilder;

import org.apache.http.entity.StringEntity;

/**
 * Sends the app's requests. Paths are relative to the server named by the system property
 * "server.url" (default http://127.0.0.1:8080).
 */
public class BaseHttpClient {

	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static String getBaseUrl() {
		return System.getProperty("server.url", "http://127.0.0.1:8080");
	}

	/** Posts the builder's JSON (an empty object when null) to the path. */
	public static void post(Context context, String path, JsonBuilder builder,
			JsonHttpResponseHandler handler) {
		String body = builder == null ? "{}" : builder.toString();
		// The body is encoded as UTF-8 so non-ASCII text such as Chinese feedback reaches the
		// server intact.
		client.post(context, getBaseUrl() + path, new StringEntity(body, "UTF-8"),
				"application/json", handler);
	}

	public static void hf_post(Context context, String url, RequestParams params,
			AsyncHttpResponseHandler handler) {
		client.post(context, url, params, handler);
	}

	public static void downloadFile(Context context, String url, AsyncHttpResponseHandler handler) {
		client.get(context, url, handler);
	}
}
