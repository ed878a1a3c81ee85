/*
 * Runs the password-change request for ModifyUserPWDActivity: a loading dialog that cannot be
 * cancelled at start, dismissed again on failure or success. On a 200 reply with "status" 1 it
 * toasts the server message and finishes the activity; any other status only toasts the message,
 * so the screen stays open for another try.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONObject;

class ModifyPwdResponseHandler extends JsonHttpResponseHandler{
        final ModifyUserPWDActivity activity;
		
		ModifyPwdResponseHandler(ModifyUserPWDActivity a){
			this.activity = a;
		}
		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString,
				Throwable throwable) {
			super.onFailure(statusCode, headers, responseString, throwable);
			activity.dismissLoadingDialog();
		}
		@Override
		public void onStart() {
			super.onStart();
			activity.showLoadingDialogNoCancel(activity.getResources().getString(R.string.http_is_loading));
		}
		@Override
		public void onSuccess(int code, Header[] head, JSONObject json) {
			super.onSuccess(code, head, json);
			if(code==200){
			  try {
				  if(json!=null){
     				// A reply without a "status" key shows no toast and leaves the activity open.
     				if(json.has("status")){
		     			if(json.getInt("status")==1){
		     				activity.showCustomToast(json.getString("message"));
		     				activity.finish();
		     			}else{
		     				activity.showCustomToast(json.getString("message"));
		     			}
     				}
              }else{
            	  activity.showCustomToast(R.string.http_no_such_page);
              }
             MyLog.e("找回密码---1",json.toString());
			} catch (Exception e) {
			}
			}
			// Sits outside the 200 branch, so the dialog also closes for other success codes.
			activity.dismissLoadingDialog();
		}

		

    }
