/*
 * Activity-bound version of the paged JSON POST: it sends page_no and page_size with the caller's
 * params and advances through pages as responses arrive. getResponse builds the body under
 * HttpClient.lock and posts it. parseResponse wraps the answer in AppHttpResult, copies its page
 * count and increments pageIndex. hasMorePages asks isPagesExhausted and, when nothing remains,
 * shows an optional toast through the activity if it is still referenced. resetPaging and
 * loadAllPages restart from page 1 and call startRequest.
 */
package com.lanbevo.httpclient.adapter;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.lanbevo.httpclient.HttpContants;
import com.lanbevo.httpclient.R;
import com.lanbevo.httpclient.RequestCallback;
import com.lanbevo.httpclient.abs.AbsAppHttpRequest;
import com.lanbevo.httpclient.abs.AppHttpContext;
import com.lanbevo.httpclient.client.HttpClient;
import com.lanbevo.httpclient.exception.AppHttpException;
import com.lanbevo.httpclient.listener.AppHttpResponseListener;
import com.lanbevo.httpclient.utils.Toaster;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpPageRequest extends AbsAppHttpRequest {

    private static final boolean logEnabled = HttpContants.debugEnabled;
    private JSONObject params;
    private String apiName;
    private int pageCount = 0;
    /**
     * Zero means no toast; any other value must be a string resource id.
     */
    public int noMoreDataMessageId;
    private int pageIndex = 1;
    private int pageSize = 20;

    public AppHttpPageRequest(Activity activity, RequestCallback callback) {
        super(activity, callback);
    }


    @Override
    public boolean hasMorePages() {
        boolean flag = true;
        if (isPagesExhausted()) {
            flag = false;
            // The activity may have been collected, in which case the toast is skipped but false
            // is still returned.
            Activity activity = (Activity) activityRef.get();
            if (activity != null && noMoreDataMessageId != 0) {
                Toaster.showToast(activity, activity.getApplicationContext().getString(noMoreDataMessageId), Toast.LENGTH_SHORT);
            }
        }
        return flag;
    }

    @Override
    public AppResponse getResponse() {
        try {
            HttpClient client = getHttpClient(apiName);
            if (client == null) {
                // Checked exceptions thrown here leave getResponse undeclared through sneakyThrow
                // below.
                throw new AppHttpException(AppHttpContext.getInstance().getString(R.string.http_error));
            }

            String postParams;
            synchronized (HttpClient.lock) {
                postParams = buildRequestJson().toString();
            }
            return client.post(postParams, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AppHttpResponseListener parseResponse(AppResponse response) {
        return createResult(response);
    }

    public AppHttpResult createResult(AppResponse response) {
        AppHttpResult result = new AppHttpResult(response, apiName);
        // optInt yields 0 when the response has no page count key.
        pageCount = result.getPageCount();
        // an answered call moves on to the following page
        pageIndex++;

        if (logEnabled) {
            Log.d("AppHttpPageRequest", "pageCount: " + pageCount);
            Log.d("AppHttpPageRequest", "pageIndex: " + pageIndex);
        }

        return result;
    }


    public void putParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }


    public JSONObject buildRequestJson() {
        HttpClient client = getHttpClient(apiName);
        if (client == null || apiName == null) {
            throw new NullPointerException("client or apiName is null");
        }

        if (params == null) {
            params = new JSONObject();
        }

        try {
            // page_no is overwritten on every build, while keys added by putParam stay in params
            // for every later page.
            params.put("page_no", pageIndex);
            params.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return client.fillRequestJson(apiName, params, getSessionId());
    }


    public boolean isPagesExhausted() {
        // pageCount 0 means either no answer yet or no count sent. Page 1 not yet answered returns
        // false and anything past it returns true, so a single request is allowed. Otherwise, for
        // pageCount 2, pageIndex 3 after two answers returns true.
        if (pageCount == 0) {
            return pageIndex == 1 ? false : true;
        } else {
            return pageIndex > pageCount;
        }
    }

    public void loadAllPages() {
        // Asks for up to 60000 items in one page; the size is not reset afterwards.
        pageSize = 10000 * 6;
        resetPaging();

    }

    public void resetPaging() {
        pageCount = 0;
        pageIndex = 1;
        startRequest();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
