/*
 * Fetches user card info for UserInfoFragment. onStart shows a wait dialog. A 200 reply with
 * status 1 is logged and passed to decodeTheUserCardInfo. Other statuses show the server's
 * message, and non-200 codes show the generic error. Failure shows the raw response text. The
 * dialog is closed on every path.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONObject;

class UserCardInfoHandler extends JsonHttpResponseHandler {
    final UserInfoFragment userInfoFragment;

    UserCardInfoHandler(UserInfoFragment userInfoFragment) {
        this.userInfoFragment = userInfoFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        userInfoFragment.dismissLoadingDialog();
        userInfoFragment.showCustomToast(responseString);
    }

    @Override
    public void onStart() {
        super.onStart();
        userInfoFragment.showLoadingDialogNoCancel(userInfoFragment.getResources().getString(R.string.please_wait));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            if (statusCode == 200) {
                int status = response.getInt("status");
                if (status == 1) {
                    MyLog.e("获取提现的信息",response.toString());
                    userInfoFragment.decodeTheUserCardInfo(response);
                } else {
                    userInfoFragment.showCustomToast(response.getString("message"));
                }
            } else {
                userInfoFragment.showCustomToast(R.string.status_error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so a reply missing status or message still closes the
        // dialog after the stack trace.
        userInfoFragment.dismissLoadingDialog();
    }
}
