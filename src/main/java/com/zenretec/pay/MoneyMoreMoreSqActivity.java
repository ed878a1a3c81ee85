/*
 * Each button posts a request, and the reply handlers MoneyMmHandler and MoneyMmSqHandler call
 * getMoneyMm or getMoneyMmsq. Those copy the reply into a ParamMap and launch ControllerActivity
 * for a result. The launch's request code equals the type, so onActivityResult tells opening from
 * authorisation by it, and sqId tells which authorisation was asked.
 */
package com.zenretec.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.JsonBuilder;
import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.ParamMap;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 托管开户与授权: asks the server for the escrow parameters and hands them to the escrow module
 * (type 1 open account, 5 authorisation); shows the result it gives back.
 */
public class MoneyMoreMoreSqActivity extends com.zenretec.main.api.BaseActivity implements View.OnClickListener {

	/** The authorisation asked last: 1 investing, 2 repaying. */
	private int sqId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moneymoremore_kh_sq);
		findViewById(R.id.actionbar_back).setOnClickListener(this);
		findViewById(R.id.mmm_kh).setOnClickListener(this);
		findViewById(R.id.mmm_sq_invest).setOnClickListener(this);
		findViewById(R.id.mmm_sq_repay).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mmm_kh:
			BaseHttpClient.post(getBaseContext(), "/App/Mcenter/mmmkh", null, new MoneyMmHandler(this));
			break;
		case R.id.mmm_sq_invest:
		case R.id.mmm_sq_repay:
			// Both authorisation buttons share one request and differ only in the type sent, 1 or
			// 2, which is also given to the handler.
			int id = v.getId() == R.id.mmm_sq_invest ? 1 : 2;
			JsonBuilder builder = new JsonBuilder();
			builder.put("type", id);
			BaseHttpClient.post(getBaseContext(), "/App/Mcenter/mmmsq", builder, new MoneyMmSqHandler(this, id));
			break;
		default:
			// Any other view reaching this listener is the action bar's back button.
			finish();
			break;
		}
	}

	void getMoneyMm(org.json.JSONObject obj) throws Exception {
		startController(obj, 1);
	}

	void getMoneyMmsq(int moneyMmsqId, org.json.JSONObject obj) throws Exception {
		// Stored before launch because the result callback only sees request code 5, not which
		// authorisation it was.
		sqId = moneyMmsqId;
		startController(obj, 5);
	}

	/** The reply's fields but status and message become the escrow module's params. */
	private void startController(JSONObject obj, int type) throws Exception {
		ParamMap params = new ParamMap();
		// keys returns a raw Iterator, hence the cast to String.
		for (Iterator<?> it = obj.keys(); it.hasNext();) {
			String key = (String) it.next();
			if (!key.equals("status") && !key.equals("message")) {
				// Every value is stored in its string form, whatever its JSON type.
				params.getMap().put(key, obj.getString(key));
			}
		}
		Intent intent = new Intent(this, ControllerActivity.class);
		intent.putExtra("params", params);
		intent.putExtra("type", type);
		// The type doubles as request code; for example, an open-account launch comes back with
		// requestCode 1.
		startActivityForResult(intent, type);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code other than 1 is taken as authorisation, and sqId then picks investing
		// (1) or repaying (anything else).
		String name = requestCode == 1 ? "开通托管账户" : sqId == 1 ? "投标授权" : "还款授权";
		String result = name + "：";
		// Without extras only the bare result code is shown, for example "开通托管账户：0" when the
		// module closed without setting a result.
		if (data != null && data.getExtras() != null) {
			result += data.getExtras().get("code") + " " + data.getExtras().get("message");
		} else {
			result += resultCode;
		}
		((TextView) findViewById(R.id.mmm_result)).setText(result);
		showCustomToast(result);
	}
}
