package com.zentetec.more.utils;

import java.util.Map;

import org.apache.http.client.HttpClient;

/**
 * (shell)
 */
public class HttpClientUtil {
	public static String postDote(String url, Map params, HttpClient client) {
		return null;
	}
}
