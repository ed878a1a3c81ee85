package com.zentetec.more.basil;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * (shell)
 */
public class BaseHttpClient {
	public static HttpClient getHttpClient() {
		return new DefaultHttpClient();
	}
}
