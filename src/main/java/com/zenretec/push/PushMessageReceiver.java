/*
 * Receives broadcasts from the Baidu push service and acts only on the notification-click action.
 * A click stores the notice id in the shared Default.showNewsId. It then opens itemNewsActivity
 * when Default.isAlive is set. Otherwise it sets Default.showNewsList and opens MainTabActivity.
 * The notification title and content go along as extras.
 */
package com.zenretec.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenretec.main.activity.itemNewsActivity;
import com.zenretec.main.api.MyLog;
import com.zenretec.main.util.Default;
import com.zenretec.menu.MainTabActivity;

public class PushMessageReceiver extends BroadcastReceiver {
	/** TAG to Log */
	public static final String TAG = "push";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
				String message = intent.getExtras().getString("message_string");
		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent.getStringExtra("method");
			int error = intent.getIntExtra("error_msg", 0);
			byte[] content = intent.getByteArrayExtra("content");
			if (content != null) {
				String msg = new String(content);
			}
		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.notification.CLICK")) {

			Bundle bundle = intent.getExtras();
			// A click carrying fewer than three extras opens nothing and leaves Default untouched.
			if (bundle.size() < 3) {
				return;
			}
			// noticeid must be a decimal string. Null or any other text makes parseLong throw
			// NumberFormatException out of onReceive before any activity starts.
			Default.showNewsId = Long.parseLong(intent.getStringExtra("noticeid"));
			Intent tempIntent = new Intent();
			MyLog.d(TAG, "push3333333"+ Default.isAlive);
			// When Default.isAlive is false, the app goes through MainTabActivity. The
			// showNewsList flag is left set for that activity to read.
			if(Default.isAlive){
				tempIntent.setClass(context, itemNewsActivity.class);
			}else {
				Default.showNewsList = true;
				tempIntent.setClass(context, MainTabActivity.class);
			}
			Default.showNewsId = Long.parseLong(intent.getStringExtra("noticeid"));
			// An activity started from a receiver's context has no task of its own, so Android
			// requires this flag.
			tempIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Title and content are copied under the same extra keys they arrived with. Either may
			// be null if the push omitted it.
			tempIntent.putExtra("notification_title", intent.getStringExtra("notification_title"));
			tempIntent.putExtra("notification_content", intent.getStringExtra("notification_content"));
			context.startActivity(tempIntent);
		}
	}
}
