/*
 * Runs one form POST off the main thread and reports back through a Handler message whose arg1
 * carries the type. Callers must set action and type before start. Type 100 fetches image bytes,
 * defaulting to the image-code URL, and decodes them into a Bitmap. Other types return the reply
 * body as a String.
 */
package com.zentetec.more.basil;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.zentetec.more.utils.HttpClientUtil;

import java.io.InterruptedIOException;
import java.util.Map;

import org.apache.http.client.HttpClient;

/**
 * 在自己的线程中把参数 POST 到 action，结果交给 handler：what 1 时 obj 为返回内容（类型 100 为图形验证码图片），
 * what 0 为超时，-1 为失败；arg1 均为类型
 */
public class BaseThread extends Thread {
	private Handler handler;
	private Map params;
	private HttpClient client;
	private String action;
	private int type;

	public BaseThread(Handler handler, Map params, HttpClient client) {
		this.handler = handler;
		this.params = params;
		this.client = client;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void run() {
		Message msg = handler.obtainMessage();
		msg.arg1 = type;
		// Starting at -1 means a null or empty body, or an image that fails to decode, is reported
		// as a failure without a separate branch.
		msg.what = -1;
		try {
			if (type == 100) { // 图形验证码
				byte[] image = HttpClientUtil.postBytes(action == null ? Conts.getImageCodeAction() : action, params, client);
				if (image != null) {
					msg.obj = BitmapFactory.decodeByteArray(image, 0, image.length);
				}
			} else {
				msg.obj = HttpClientUtil.post(action, params, client);
			}
			// The empty-string test only matters for the String case; a decoded Bitmap never
			// equals "".
			if (msg.obj != null && !"".equals(msg.obj)) {
				msg.what = 1;
			}
		} catch (InterruptedIOException e) {
			// Connect and read timeouts from BaseHttpClient arrive here, so this catch must come
			// before the general Exception.
			msg.what = 0;
		} catch (Exception e) {
			msg.what = -1;
		}
		handler.sendMessage(msg);
	}
}
