package com.zentetec.more.basil;

import android.os.Handler;

import java.util.Map;

import org.apache.http.client.HttpClient;

/**
 * (shell)
 */
public class BaseThread extends Thread {
	public BaseThread(Handler handler, Map params, HttpClient client) {
	}

	public void setAction(String action) {
	}

	public void setType(int type) {
	}
}
