/*
 * Runs one of several backend-then-gateway flows chosen by an integer "TYPE" intent extra.
 * configureForType sets the title, a backend path and the form fields taken from the intent. On
 * the first resume, submitRequest posts those fields as JSON through BaseHttpClient, and
 * PostResponseHandler shows a loading dialog. When the reply has status 1, its fields, except
 * status, are URL-encoded by buildQueryString and posted inside the WebView to the gateway.
 * PageEventClient then hides the dialog once that page finishes loading. onCreate must find the
 * views and create requestParams before initFromIntent runs, since configureForType uses both.
 */
package com.hf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.MyLog;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 汇付注册
 */
public class HFRegisterActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Form fields for the backend call, filled by configureForType from intent extras and read by
	 * submitRequest.
	 */
	private HashMap<String, String> requestParams;
	private WebView webView;
	private TextView titleView;
	/**
	 * Shows the "info" string of a posted message's data as a toast on this activity.
	 */
	private Handler messageHandler = new MessageToastHandler(this);
	/**
	 * Stays 0 when the intent has no "TYPE" extra; configureForType is then never called.
	 */
	private int requestType;
	/**
	 * Path given to BaseHttpClient.post; it stays null for the default branch and when no type is
	 * given.
	 */
	private String requestPath;
	/**
	 * Makes onResume call submitRequest once per activity instance.
	 */
	private boolean requestSent;


	// 获取参数
	String buildQueryString(JSONObject obj) {
		// Joins key=value pairs with '&', percent-encoding each value with Uri.encode but not the
		// key; for example {status:1, a:"x y", b:"2"} gives "a=x%20y&b=2", in the order the keys
		// iterator yields.
		StringBuffer params = new StringBuffer();
		Iterator<String> it = obj.keys();
		while (it.hasNext()) {
			// The try sits inside the loop, so a JSONException skips only the current key.
			try {
				String key = it.next();
				String value = obj.getString(key);
				// status is left out of the form body; PostResponseHandler has already read it.
				if(key.equals("status")){
					continue;
				}
				params.append(key).append("=" + Uri.encode(value)).append("&");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Removes the trailing '&' added after the last pair.
		params.replace(params.length() - 1, params.length(), "");
		return params.toString();
	}

	/**
	 * Does nothing without an intent or a "TYPE" extra, which leaves the register title from
	 * onCreate in place.
	 */
	private void initFromIntent() {
		if (getIntent() == null) {
			return;
		}

		final Intent intent = getIntent();
		if (intent.hasExtra("TYPE")) {
			this.requestType = intent.getIntExtra("TYPE", -1);
			configureForType(requestType, intent);
		}
	}

	/**
	 * Each known case clears the map first, so only the current flow's extras are sent. An extra
	 * is copied only when the intent has it, so a missing one is left out of the request rather
	 * than sent empty. Types 2 to 4 share the invest title. The default branch changes only the
	 * title.
	 */
	private void configureForType(int type, final Intent optionalExtraSource) {
		switch (type) {
		case 0:
			this.titleView.setText(R.string.hf_title_register);
			this.requestPath = "/App/MCenter/bindingAccount";
			requestParams.clear();
			break;
		case 1:
			this.titleView.setText(R.string.hf_title_bind_card);
			this.requestPath = "/App/Mcenter/bindbankcard";
			this.requestParams.clear();
			break;
		case 2:
			this.titleView.setText(R.string.hf_title_invest);
			this.requestPath = "/App/Main/investmoney";
			requestParams.clear();

			if (optionalExtraSource.hasExtra("borrow_id")) {
				requestParams.put("borrow_id",
						optionalExtraSource.getStringExtra("borrow_id"));
			}
			if (optionalExtraSource.hasExtra("money")) {
				requestParams.put("money",
						optionalExtraSource.getStringExtra("money"));
			}
			if (optionalExtraSource.hasExtra("borrow_pass")) {
				requestParams.put("borrow_pass",
						optionalExtraSource.getStringExtra("borrow_pass"));
			}
			MyLog.e("1111111111111111111"+this.requestParams.keySet().toString());
			break;
		case 3:
			this.titleView.setText(R.string.hf_title_invest);
			this.requestPath = "/App/Main/tinvestmoney";
			this.requestParams.clear();
			if(optionalExtraSource.hasExtra("borrow_id")){
				requestParams.put("borrow_id",optionalExtraSource.getStringExtra("borrow_id"));
			}
			if(optionalExtraSource.hasExtra("transfer_invest_num")){
				requestParams.put("transfer_invest_num",optionalExtraSource.getStringExtra("transfer_invest_num"));
			}
			if(optionalExtraSource.hasExtra("is_jijin")){
				requestParams.put("is_jijin",optionalExtraSource.getStringExtra("is_jijin"));
			}
			break;
		case 4:
			this.titleView.setText(R.string.hf_title_invest);
			this.requestPath = "/App/Main/buy_debt";
			this.requestParams.clear();
			if(optionalExtraSource.hasExtra("invest_id")){
				requestParams.put("invest_id",optionalExtraSource.getStringExtra("invest_id"));
			}
			break;
		case 5:
			this.titleView.setText(R.string.hf_title_loan);
			this.requestPath = "/App/Main/apply";
			this.requestParams.clear();
			if(optionalExtraSource.hasExtra("kfid")){
				requestParams.put("kfid",optionalExtraSource.getStringExtra("kfid"));
			}
			if(optionalExtraSource.hasExtra("des")){
				requestParams.put("des",optionalExtraSource.getStringExtra("des"));
			}
			break;
		case 6:
			this.titleView.setText(R.string.hf_title_deposit);
			this.requestPath = "/App/Pay/unspay";
			this.requestParams.clear();
			// Deposit and withdraw pass amount on as the raw extra string, with no parsing here.
			if(optionalExtraSource.hasExtra("amount")){
				requestParams.put("amount",optionalExtraSource.getStringExtra("amount"));
			}
			if(optionalExtraSource.hasExtra("bank_code")){
				requestParams.put("bank_code",optionalExtraSource.getStringExtra("bank_code"));
			}
			break;
		case 7:
			this.titleView.setText(R.string.hf_title_withdraw);
			this.requestPath = "/App/Mcenter/withdraw";
			this.requestParams.clear();
			if(optionalExtraSource.hasExtra("amount")){
				requestParams.put("amount",optionalExtraSource.getStringExtra("amount"));
			}
			break;
		default:
			this.titleView.setText(R.string.hf_title_invest);
			break;
		}
	}

	/**
	 * Posts through the WebView itself, so the gateway's reply page is loaded and shown in it; the
	 * form string is sent as UTF-8 bytes.
	 */
	void postToPublicUrl(String params) {
		// webview提交表单
		String url = "https://lab.chinapnr.com/muser/publicRequests";
		webView.postUrl(url, EncodingUtils.getBytes(params, "utf-8"));
	}

	/**
	 * Copies every requestParams entry into a JsonBuilder; PostResponseHandler then turns a
	 * successful reply into the WebView post.
	 */
	private void submitRequest() {
		JsonBuilder builder = new JsonBuilder();
		for (String key : requestParams.keySet()) {
			builder.put(key, requestParams.get(key));
		}
		BaseHttpClient.post(this.getBaseContext(), requestPath, builder, new PostResponseHandler(this));
	}

	/**
	 * Sends ready-made RequestParams to the same gateway URL outside the WebView; ResultLogHandler
	 * only logs the reply.
	 */
	public void doHttp(final RequestParams params) {
		BaseHttpClient.hf_post(this, "https://lab.chinapnr.com/muser/publicRequests",
				params, new ResultLogHandler(this));
	}

	public String[] getInfo() {
		return null;
	}

	@Override
	public void onClick(View v) {
		// Only the action-bar back button is handled; it closes the screen.
		switch (v.getId()) {
		case R.id.actionbar_back:
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.hf_register);
		this.titleView = (TextView) findViewById(R.id.title_text);
		this.titleView.setText(R.string.hf_title_register);
		findViewById(R.id.actionbar_back).setOnClickListener(this);
		this.webView = (WebView) findViewById(R.id.web_webview);
		// PageEventClient hides the loading dialog opened by PostResponseHandler once the posted
		// page finishes.
		this.webView.setWebViewClient(new PageEventClient(this));

		// Turns JavaScript on for the gateway page and turns off saving of passwords and form
		// data.
		WebSettings settings = webView.getSettings();
		settings.setSavePassword(false);
		settings.setSaveFormData(false);
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(false);

		// The map must exist before initFromIntent, because each configured case calls clear() or
		// put() on it.
		this.requestParams = new HashMap<String, String>();
		this.initFromIntent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Posts the request on the first resume only; a return to this screen doesn't send it again.
		if (!requestSent) {
			requestSent = true;
			this.submitRequest();
		}
	}

}
