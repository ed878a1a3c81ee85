package com.zenretec.pay;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class MoneyMmSqHandler extends JsonHttpResponseHandler
{

    /**
     * moneyMmsqId is kept so that a success result goes back with the id it was requested for.
     */
    MoneyMmSqHandler(MoneyMoreMoreSqActivity activity1, int moneyMmsqId)
    {
        activity = activity1;
        this.moneyMmsqId = moneyMmsqId;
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
                if(jsonobject.getInt("status") == 1)
                    activity.getMoneyMmsq(moneyMmsqId, jsonobject);
                else
                    activity.showCustomToast(jsonobject.getString("message"));
            } else
            {
                // Responses other than HTTP 200 show a fixed text, and the body is not read.
                activity.showCustomToast(R.string.http_request_failed);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // This is outside the try, so a missing "status" or "message" key still closes the dialog.
        activity.dismissLoadingDialog();
    }

    final MoneyMoreMoreSqActivity activity;
    private final int moneyMmsqId;
}
