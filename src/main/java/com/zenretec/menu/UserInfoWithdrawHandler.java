/*
 * Handles the withdrawal-info reply for UserInfoFragment. On a 200 reply with status 1, it stores
 * the whole JSON in the static Data.peopleWithdrawalJson and opens peopleInfoWithdrawalActivity
 * with a slide-in transition. Other statuses toast the server's message, non-200 codes the generic
 * error, and failure the raw response text. The wait dialog is closed on every path.
 */
package com.zenretec.menu;

import android.content.Intent;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.activity.peopleInfoWithdrawalActivity;
import com.zenretec.main.util.Data;

import org.apache.http.Header;
import org.json.JSONObject;

class UserInfoWithdrawHandler extends JsonHttpResponseHandler {
    final UserInfoFragment userInfoFragment;

    UserInfoWithdrawHandler(UserInfoFragment userInfoFragment) {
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
                    Intent intent = new Intent(userInfoFragment.getActivity(),peopleInfoWithdrawalActivity.class);
                    // The response is handed over through this static field rather than Intent
                    // extras. It is assigned before startActivity so it is already set when the
                    // new activity starts.
                    Data.peopleWithdrawalJson=response;
                    userInfoFragment.getActivity().startActivity(intent);
                    // Called right after startActivity so the right-in and alpha-out animations
                    // apply to this transition.
                    userInfoFragment.getActivity().overridePendingTransition(R.anim.animal_translate_right_in,R.anim.animal_alpha_out);
                } else {
                    userInfoFragment.showCustomToast(response.getString("message"));
                }
            } else {
                userInfoFragment.showCustomToast(R.string.status_error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so the dialog closes even when reading the status or
        // message throws.
        userInfoFragment.dismissLoadingDialog();
    }
}
