/*
 * Parses one HTTP response into code, message, info, page count and server time. The JSON keys and
 * the time header name come from the HttpClientParserModel registered for apiName, so each API can
 * use its own field names. Any failure in the constructor is rethrown unchanged, so a bad response
 * yields no result object.
 */
package com.lanbevo.httpclient.adapter;

import android.util.Log;

import com.lanbevo.httpclient.HttpContants;
import com.lanbevo.httpclient.abs.HttpClientManager;
import com.lanbevo.httpclient.exception.AppPaserException;
import com.lanbevo.httpclient.listener.AppHttpResponseListener;
import com.lanbevo.httpclient.model.HttpClientParserModel;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpResult implements AppHttpResponseListener {

    HttpClientManager clientManager = HttpClientManager.getInstance();
    private long serverTime;
    private int code;
    private String info;
    private String msg;
    private JSONObject json;
    private int pageCount;

    public AppHttpResult(AppResponse response, String apiName) {
        try {
            if (response == null) {
                // A null response and a body that is not a JSON object both raise
                // AppPaserException with the same user-facing message.
                throw new AppPaserException("服务器开了一会小差，请重试");
            }

            JSONObject json = null;

            try {
                json = new JSONObject(response.body);
            } catch (JSONException e) {
                throw new AppPaserException("服务器开了一会小差，请重试");
            }
            HttpClientParserModel model = clientManager.getModel(apiName);
            this.json = json;
            // optInt and optString give 0 and an empty string when a key is missing, so absent
            // fields do not fail.
            code = this.json.optInt(model.codeKey);
            msg = this.json.optString(model.msgKey);
            info = this.json.optString(model.infoKey);
            // The header value must be a numeric string; a missing or non-numeric value makes
            // parseLong throw and the constructor fail.
            serverTime = Long.parseLong((String) response.headers.get(model.serverTimeKey));
            pageCount = this.json.optInt(model.pageCountKey);
            if (HttpContants.debugEnabled) {
                long start = Long.parseLong((String) response.headers.get(model.serverTimeKey));
                long end = System.currentTimeMillis();
                Log.i("AppHttpResult", String.format("start time: %d, end time: %d \nnet speed time: %d, server speed time: %d ", start, end, (end - start - serverTime), serverTime));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public JSONObject getData() {
        return json;
    }

    public int getPageCount() {
        return pageCount;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
