package com.zenretec.pay;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Handles the response to a request from MoneyMoreMoreSqActivity. Each outcome that reaches a
 * callback here closes the loading dialog opened in onStart.
 */
class MoneyMmHandler extends JsonHttpResponseHandler
{

    MoneyMmHandler(MoneyMoreMoreSqActivity activity)
    {
        this.activity = activity;
    }

    public void onFailure(int i, Header aheader[], String s, Throwable throwable)
    {
        super.onFailure(i, aheader, s, throwable);
        activity.dismissLoadingDialog();
        activity.showCustomToast(s);
    }

    public void onStart()
    {
        super.onStart();
        activity.showLoadingDialogNoCancle(activity.getResources().getString(R.string.http_loading));
    }

    public void onSuccess(int i, Header aheader[], JSONObject jsonobject)
    {
        super.onSuccess(i, aheader, jsonobject);
        try
        {
            if(i == 200)
            {
                // A status of 1 passes the whole JSON on. Any other status shows the server's
                // "message" text.
                if(jsonobject.getInt("status") == 1)
                    activity.getMoneyMm(jsonobject);
                else
                    activity.showCustomToast(jsonobject.getString("message"));
            } else
            {
                activity.showCustomToast(R.string.http_request_failed);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // This is outside the try, so the dialog still closes when "status" or "message" is
        // missing.
        activity.dismissLoadingDialog();
    }

    final MoneyMoreMoreSqActivity activity;
}
