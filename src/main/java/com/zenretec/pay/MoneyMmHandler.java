/*
 * Handles the HTTP reply to a request made from MoneyMoreMoreSqActivity. A non-cancellable loading
 * dialog is shown when the request starts. A 200 reply whose JSON status is 1 is handed whole to
 * the activity's getMoneyMm. Any other reply ends in a toast, and the dialog is dismissed on both
 * the success and the failure path.
 */
package com.zenretec.pay;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class MoneyMmHandler extends JsonHttpResponseHandler
{

    MoneyMmHandler(MoneyMoreMoreSqActivity activity)
    {
        this.activity = activity;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.dismissLoadingDialog();
        activity.showCustomToast(responseString);
    }

    public void onStart()
    {
        super.onStart();
        activity.showLoadingDialogNoCancel(activity.getResources().getString(R.string.http_loading));
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        super.onSuccess(statusCode, headers, response);
        try
        {
            if(statusCode == 200)
            {
                // Only a status of exactly 1 passes the response on. A missing status or message
                // key makes org.json throw, which the catch below handles.
                if(response.getInt("status") == 1)
                    activity.getMoneyMm(response);
                else
                    activity.showCustomToast(response.getString("message"));
            } else
            {
                activity.showCustomToast(R.string.http_request_failed);
            }
        }
        catch(Exception e)
        {
            // A parse error is only logged, so the user sees no toast.
            e.printStackTrace();
        }
        // This sits outside the try, so the dialog closes even when parsing failed.
        activity.dismissLoadingDialog();
    }

    final MoneyMoreMoreSqActivity activity;
}
