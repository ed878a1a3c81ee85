/*
 * Handles the HTTP reply for one numbered item requested from MoneyMoreMoreSqActivity. The int
 * given at construction is kept and passed back with the response to getMoneyMmsq. During the
 * request a non-cancellable loading dialog is shown, and it is dismissed on both the success and
 * the failure path. A reply that is not 200, or whose JSON status is not 1, ends in a toast
 * instead.
 */
package com.zenretec.pay;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class MoneyMmSqHandler extends JsonHttpResponseHandler
{

    MoneyMmSqHandler(MoneyMoreMoreSqActivity activity, int moneyMmsqId)
    {
        this.activity = activity;
        // The id is fixed for the handler's life, so each request needs its own handler.
        this.moneyMmsqId = moneyMmsqId;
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
                // The same id from the constructor goes back with the JSON. A status other than 1
                // shows the server's message text instead.
                if(response.getInt("status") == 1)
                    activity.getMoneyMmsq(moneyMmsqId, response);
                else
                    activity.showCustomToast(response.getString("message"));
            } else
            {
                activity.showCustomToast(R.string.http_request_failed);
            }
        }
        catch(Exception e)
        {
            // A missing status or message key lands here and is only logged.
            e.printStackTrace();
        }
        // This runs after the try and catch, so the dialog is dismissed even after an exception.
        activity.dismissLoadingDialog();
    }

    final MoneyMoreMoreSqActivity activity;
    private final int moneyMmsqId;
}
