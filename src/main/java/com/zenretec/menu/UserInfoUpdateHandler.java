/*
 * Sends the user-info update reply back to UserInfoFragment. onStart shows a wait dialog. A 200
 * reply with status 1 is passed to updateUserInfo. Other statuses toast the server's message,
 * non-200 codes the generic error, and failure the raw response text. The dialog is closed at the
 * end of both outcomes.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class UserInfoUpdateHandler extends JsonHttpResponseHandler {
    final UserInfoFragment userInfoFragment;

    UserInfoUpdateHandler(UserInfoFragment userInfoFragment) {
        this.userInfoFragment = userInfoFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // String-body failure callback: the dialog closes first, then the raw response text is
        // shown as the toast.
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

                    userInfoFragment.updateUserInfo(response);

                } else {
                    userInfoFragment.showCustomToast(response.getString("message"));
                }
            } else {
                userInfoFragment.showCustomToast(R.string.status_error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so reading a missing status or message key still ends
        // with the dialog closed.
        userInfoFragment.dismissLoadingDialog();
    }
}
