package com.zenretec.http;

/**
 * Base of the app's JSON reply handlers; loopj parses the reply into a JSONObject.
 */
public class JsonHttpResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
}
