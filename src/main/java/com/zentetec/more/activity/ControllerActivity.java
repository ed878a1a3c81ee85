/*
 * Runs as a relay screen for five server operations. onCreate reads a ParamMap and an integer type
 * from the launching Intent, checks that the fields that type needs are present, and starts a
 * BaseThread whose reply goes to a ControllerHandler. That handler either reports an error through
 * back or opens the next screen with startActivityForResult, which this class overrides so the
 * spinner closes. Whatever that child screen returns is copied into this activity's own result by
 * onActivityResult, which then finishes, so the caller gets the child's result code and data
 * unchanged.
 */
package com.zentetec.more.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zentetec.more.R;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseHttpClient;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.ParamMap;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 控制器，根据操作类型转发处理开户/充值/提现/借贷/授权
 * 
 * 接收的参数 params：客户端传递的参数；type：操作类型
 */
public class ControllerActivity extends BaseActivity {
	/**
	 * Blocking spinner shown from onCreate until a child screen is started. setCancelable(false)
	 * keeps the user from dismissing it while the request runs.
	 */
	ProgressDialog progressDialog;
	/**
	 * 用于存储用户信息，
	 */
	User user;
	/**
	 * 用于存储查询返回的银行卡的相关信息
	 */
	List cardList;
	/**
	 * 客户端传递的参数
	 */
	ParamMap params;
	/**
	 * 验证必需参数是否存在，不存在则带回错误信息并返回false
	 * 
	 * @param names 参数名，数组
	 * @param map 传递参数的集合
	 */
	private boolean checkRequiredParams(String[] names, Map map, int requestCode) {
		// Stops at the first missing name, so only that name appears in the message. Each value
		// must be a String or null, because it is cast before the emptiness check. Example: if a
		// required name is absent for type 3, back(400, -1, map) carries that name and onCreate
		// starts no thread.
		for (String name : names) {
			if (StringUtil.isEmpty((String) map.get(name))) {
				Map paramMap = new HashMap();
				paramMap.put("message", name + "参数不符合规范");
				back(requestCode, -1, paramMap);
				return false;
			}
		}
		return true;
	}

	/**
	 * 通信出错时返回的请求码，默认为-1
	 */
	int backRequestCode = -1;
	/**
	 * 处理与服务器通信返回数据的处理器
	 */
	Handler handler = new ControllerHandler(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setResult(resultCode, data);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_controller);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.dialog_message));
		progressDialog.setCancelable(false);
		progressDialog.show();
		initTitle(findViewById(R.id.controller_title), "云汇通托管系统", null);
		params = (ParamMap) getIntent().getSerializableExtra("params");
		// A missing type reads as -1 and falls through to the final else.
		int type = getIntent().getIntExtra("type", -1);
		if (params != null) {
			Map map = params.getMap();
			if (map != null) {
				// Added before the type check, so every request map sent from here carries
				// phone=1.
				map.put("phone", "1");
				if (type == 1) {
					// Each branch pairs a required-field list with its own error request code
					// (100, 300, 400, 500, 600). It tags the thread with the type number that
					// ControllerHandler compares against msg.arg1.
					if (checkRequiredParams(Conts.getKaihuMustParams(), map, 100)) {
						BaseThread baseThread = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
						baseThread.setAction(Conts.getKaihuAction());
						baseThread.setType(1);
						baseThread.start();
					}
				} else if (type == 2) {
					if (checkRequiredParams(Conts.getToloanRechargeParams(), map, 300)) {
						BaseThread baseThread = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
						baseThread.setAction(Conts.getRechargeAction());
						baseThread.setType(2);
						baseThread.start();
					}
				} else if (type == 3) {
					if (checkRequiredParams(Conts.getDepositMustParams(), map, 400)) {
						BaseThread baseThread = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
						baseThread.setAction(Conts.getWithdrawDepositAction());
						baseThread.setType(3);
						baseThread.start();
					}
				} else if (type == 4) {
					if (checkRequiredParams(Conts.getLoanMustParams(), map, 500)) {
						BaseThread baseThread = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
						baseThread.setAction(Conts.getLoanAction());
						baseThread.setType(4);
						baseThread.start();
					}
				} else if (type == 5) {
					if (checkRequiredParams(Conts.getAuthorizationParams(), map, 600)) {
						BaseThread baseThread = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
						baseThread.setAction(Conts.getAuthorizationAction());
						baseThread.setType(5);
						baseThread.start();
					}
				} else {
					// An unknown type, a null map and a null params all report with request code
					// 100.
					Map paramMap = new HashMap();
					paramMap.put("message", "参数错误");
					back(100, -1, paramMap);
				}
			} else {
				Map paramMap = new HashMap();
				paramMap.put("message", "参数错误");
				back(100, -1, paramMap);
			}
		} else {
			Map paramMap = new HashMap();
			paramMap.put("message", "参数错误");
			back(100, -1, paramMap);
		}
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// Dismissing here means every handler path that opens a child screen also closes the
		// spinner. The dialog must already exist, and onCreate creates it before any thread
		// starts.
		super.startActivityForResult(intent, requestCode);
		progressDialog.dismiss();
	}
}
