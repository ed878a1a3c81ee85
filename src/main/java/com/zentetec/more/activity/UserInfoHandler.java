/*
 * Takes the BaseThread result of a user-info submission on the main thread and closes the progress
 * dialog. A transport failure becomes code 90 (timeout) or code 100 (other failure). A parsed
 * reply with code 1 and a user opens RegisterActivity for request 10, passing the caller's params
 * and bind. Any other result ends the screen through back with result code 100.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zentetec.more.bean.User;
import com.zentetec.more.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息提交（类型 600）的结果：成功则打开注册界面（字段取自 params），否则带回错误信息
 */
class UserInfoHandler extends Handler {
	final UserInfoActivity activity;

	UserInfoHandler(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		Map map;
		// what is 1 only when BaseThread got a non-empty body; 0 (timeout) and -1 (any other
		// failure) both go to the else branch.
		if (msg.what == 1) {
			map = JsonUtil.parserRegister((String) msg.obj);
		} else {
			map = new HashMap();
			map.put("code", msg.what == 0 ? 90 : 100);
			map.put("message", msg.what == 0 ? "连接超时，请重试" : "获取服务器数据失败");
		}
		// JsonUtil.parse always stores an Integer under code, -1 when the reply can't be read, so
		// this cast never meets null.
		int code = (Integer) map.get("code");
		if (code == 1 && map.get("user") != null) {
			Intent intent = new Intent(activity, RegisterActivity.class);
			intent.putExtra("user", (User) map.get("user"));
			intent.putExtra("params", activity.params);
			intent.putExtra("bind", true);
			activity.startActivityForResult(intent, 10);
		} else {
			Map result = new HashMap();
			result.put("message", map.get("message"));
			activity.back(100, code, result);
		}
	}
}
