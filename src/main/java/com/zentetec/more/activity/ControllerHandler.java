/*
 * Turns the background replies of ControllerActivity into navigation or error results. When
 * msg.what is 1, msg.obj carries a reply string and msg.arg1 the operation number; 0 and -1 report
 * a timeout (code 90) or a failed fetch (code 100) through back. Each operation has its own
 * success test: code 1 for opening an account, status 666 for recharge and withdrawal, and 888 for
 * loan and authorization. Recharge takes two steps: its success stores the user and card list on
 * the activity and starts a bank-list request, and the arg1 8 branch then opens the recharge
 * screen.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zentetec.more.basil.BaseHttpClient;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.HttpAsyncTask;
import com.zentetec.more.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ControllerHandler extends Handler {
	/**
	 * Writes straight into the activity's package-visible user, cardList, params and handler
	 * fields, so the recharge and bank-list steps share state through the activity.
	 */
	private ControllerActivity activity;

	ControllerHandler(ControllerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			String info = (String) msg.obj;
			if (msg.arg1 == 1) {// 如果arg1==1 表示为开户返回的数据
				Map map = JsonUtil.parserRegister(info);
				// The parsed map must hold an Integer code. On failure it must also hold a
				// message, because toString is called on it.
				int code = (Integer) map.get("code");
				if (code == 1) {
					activity.user = (User) map.get("user");
					// Flags 6 and 7 open different form screens with request code 10. Flag 0 ends
					// with request code 104 and the server's code, and any other flag opens the
					// binding screen with request code 20. The flag 7 path also passes sid and
					// sidsigninfo, which UserInfoActivity reads back when it submits.
					if (activity.user.getFlag() == 6) {
						Intent intent = new Intent(activity, RegisterActivity.class);
						intent.putExtra("user", activity.user);
						intent.putExtra("params", activity.params);
						activity.startActivityForResult(intent, 10);
					} else if (activity.user.getFlag() == 7) {
						Intent intent = new Intent(activity, UserInfoActivity.class);
						intent.putExtra("user", activity.user);
						intent.putExtra("params", activity.params);
						intent.putExtra("sid", map.get("sid").toString());
						intent.putExtra("sidsigninfo", map.get("sidsigninfo").toString());
						activity.startActivityForResult(intent, 10);
					} else if (activity.user.getFlag() == 0) {
						Map paramMap = new HashMap();
						paramMap.put("message", "暂不支持开通云汇通采集的商户");
						activity.back(104, code, paramMap);
						return;
					} else {
						Intent intent = new Intent(activity, BindActivity.class);
						intent.putExtra("user", activity.user);
						intent.putExtra("params", activity.params);
						activity.startActivityForResult(intent, 20);
					}
				} else {
					Map paramMap = new HashMap();
					paramMap.put("message", map.get("message").toString());
					activity.back(100, code, paramMap);
					return;
				}
			} else if (msg.arg1 == 2) {// 如果arg1==2，表示为充值返回的信息
				Map map = JsonUtil.parseRechargeData(info);
				// Status defaults to 0 when absent, so a reply without a status takes the failure
				// branch and must carry a message.
				int status = 0;
				if (map.get("status") != null) {
					status = Integer.parseInt(map.get("status").toString());
				}
				// Kept on the activity because the bank-list reply arrives in a later message and
				// needs the cards then.
				if (map.get("cardList") != null) {
					activity.cardList = (List) map.get("cardList");
				}
				if (666 == status) {
					// 成功
					activity.user = (User) map.get("user");

					// HttpAsyncTask receives its inputs by position: action, request parameters,
					// then the HTTP client. The 8 passed to its constructor matches the arg1 == 8
					// branch below.
					Object[] objects = new Object[3];
					Map pMap = new HashMap();
					pMap.put("phone", "1");
					pMap.put("cardtype", "0");
					pMap.put("act", "1");
					objects[0] = Conts.getBankTypeAction();
					objects[1] = pMap;
					objects[2] = BaseHttpClient.getHttpClient();
					new HttpAsyncTask(activity.handler, 8).execute(objects);
				} else {
					Map paramMap = new HashMap();
					paramMap.put("message", map.get("message").toString());
					activity.back(300, status, paramMap);
					return;
				}
			} else if (msg.arg1 == 3) {// 如果arg1==3，表示为提现返回的信息
				Map map = JsonUtil.parseWithdrawDeposit(info);
				// Unlike the recharge branch, status is cast here directly, so the parsed map must
				// contain an Integer status.
				int status = (Integer) map.get("status");
				if (status == 666) {
					Intent intent = new Intent(activity, WithdrawDepositActivity.class);
					User user = (User) map.get("user");
					intent.putExtra("user", user);
					activity.startActivityForResult(intent, 20);
				} else {
					Map paramMap = new HashMap();
					paramMap.put("message", map.get("message").toString());
					activity.back(400, status, paramMap);
				}
			} else if (msg.arg1 == 4) {
				Map map = JsonUtil.parseLoan(info);
				int status = (Integer) map.get("status");
				if (status == 888) {
					User user = (User) map.get("user");
					Intent intent = new Intent(activity, AccountActivity.class);
					intent.putExtra("user", user);
					activity.startActivityForResult(intent, 30);
				} else {
					Map paramMap = new HashMap();
					paramMap.put("message", map.get("message").toString());
					activity.back(500, status, paramMap);
				}
			} else if (msg.arg1 == 5) {
				Map map = JsonUtil.parseAuthorization(info);
				int status = (Integer) map.get("status");
				if (888 == status) {
					Intent intent = new Intent(activity, AuthorizationActivity.class);
					User user = (User) map.get("user");
					intent.putExtra("user", user);
					activity.startActivityForResult(intent, 40);
				} else {
					Map paramMap = new HashMap();
					paramMap.put("message", map.get("message").toString());
					activity.back(600, status, paramMap);
				}
			} else if (msg.arg1 == 8) {
				// activity.user is set only by a successful register or recharge reply, so a bank
				// list that arrives without it is reported as a failure with request code 300.
				if (activity.user != null) {
					List bankList = JsonUtil.parseBank(String.valueOf(msg.obj));
					if (bankList != null && bankList.size() > 0) {
						Intent intent = new Intent(activity, RechargeActivity.class);
						intent.putExtra("user", activity.user);
						// The casts require parseBank and the recharge parser to return ArrayList
						// instances. cardList is attached only when it is non-empty.
						intent.putParcelableArrayListExtra("banklist", (ArrayList) bankList);
						if (activity.cardList != null && activity.cardList.size() > 0) {
							intent.putParcelableArrayListExtra("cardList", (ArrayList) activity.cardList);
						}
						activity.startActivityForResult(intent, 20);
					} else {
						// This path closes the spinner itself and sets result code 300 directly,
						// with code and message extras, instead of going through back.
						activity.progressDialog.dismiss();
						Intent returnIntent = new Intent();
						returnIntent.putExtra("code", Conts.getMddErrorCode());
						returnIntent.putExtra("message", "银行列表获取失败");
						activity.setResult(300, returnIntent);
						activity.finish();
					}
				} else {
					Map paramMap = new HashMap();
					paramMap.put("message", "银行列表获取失败");
					activity.back(300, Conts.getMddErrorCode(), paramMap);
				}
				return;
			}
			break;
		case 0:
			Map paramMap = new HashMap();
			paramMap.put("message", "连接超时，请重试");
			// backRequestCode starts at -1, so timeouts and fetch failures report with -1 unless
			// the activity changes it.
			activity.back(activity.backRequestCode, 90, paramMap);
			break;
		case -1:
			Map pMap = new HashMap();
			pMap.put("message", "获取服务器数据失败");
			activity.back(activity.backRequestCode, 100, pMap);
			break;
		}
	}
}
