/*
 * Sends a url-encoded UTF-8 form POST through a caller-supplied HttpClient and returns the reply
 * body. postBytes makes the request, post decodes those bytes as UTF-8 text, and postData also
 * turns every exception into null. BaseThread calls postBytes for images and post for everything
 * else.
 */
package com.zentetec.more.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 以表单方式 POST 参数
 */
public class HttpClientUtil {
	/**
	 * 返回内容，失败时为 null
	 */
	public static String postData(String url, Map params, HttpClient client) {
		try {
			return post(url, params, client);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 返回内容；非 200 时为 null，通信出错时抛出异常
	 */
	public static String post(String url, Map params, HttpClient client) throws IOException {
		byte[] body = postBytes(url, params, client);
		return body == null ? null : new String(body, StandardCharsets.UTF_8);
	}

	public static byte[] postBytes(String url, Map params, HttpClient client) throws IOException {
		HttpPost post = new HttpPost(url);
		// With null params the POST is sent with no body at all.
		if (params != null) {
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// Keys and values go through String.valueOf, so non-string values are sent as
				// text, and a null value is sent as an empty string rather than "null".
				pairs.add(new BasicNameValuePair(String.valueOf(entry.getKey()),
						entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
			}
			post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
		}
		HttpResponse response = client.execute(post);
		// The body is read before the status check, so the entity is consumed even when a non-200
		// reply makes the result null.
		byte[] body = EntityUtils.toByteArray(response.getEntity());
		return response.getStatusLine().getStatusCode() == 200 ? body : null;
	}
}
