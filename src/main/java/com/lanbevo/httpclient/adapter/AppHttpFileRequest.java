/*
 * Sends one JSON POST for a named API together with any files added by addFile, passing the file
 * list to the client's post. buildRequestJson adds file_count to the params when files are
 * present, then lets the client wrap the params with the API name and session id. hasMorePages
 * always returns true, and the parsed result carries no paging state.
 */
package com.lanbevo.httpclient.adapter;

import android.app.Activity;

import com.lanbevo.httpclient.R;
import com.lanbevo.httpclient.RequestCallback;
import com.lanbevo.httpclient.abs.AbsAppHttpRequest;
import com.lanbevo.httpclient.abs.AppHttpContext;
import com.lanbevo.httpclient.client.HttpClient;
import com.lanbevo.httpclient.exception.AppHttpException;
import com.lanbevo.httpclient.listener.AppHttpResponseListener;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpFileRequest extends AbsAppHttpRequest {

    private JSONObject params;
    private String apiName;
    /**
     * Files are only ever added and the list is never cleared, so a reused request resends every
     * file added before.
     */
    private ArrayList files = new ArrayList();


    public AppHttpFileRequest(Activity activity, RequestCallback callback) {
        super(activity, callback);
    }

    @Override
    public boolean hasMorePages() {
        return true;
    }

    @Override
    public AppResponse getResponse() {
        try {
            HttpClient client = getHttpClient(apiName);
            if (client == null) {
                // A missing client is reported as AppHttpException with the localized http_error
                // text, instead of the NullPointerException that buildRequestJson would throw.
                throw new AppHttpException(AppHttpContext.getInstance().getString(R.string.http_error));
            }

            String postParams;
            // The JSON is built while holding the lock shared with HttpClient, so only the post
            // itself runs outside it.
            synchronized (HttpClient.lock) {
                postParams = buildRequestJson().toString();
            }
            return client.post(postParams, files);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public AppHttpResponseListener parseResponse(AppResponse response) {
        return createResult(response);
    }

    public AppHttpResult createResult(AppResponse response) {
        return new AppHttpResult(response, this.apiName);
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

    public void addFile(File file) {
        files.add(file);
    }

    public JSONObject buildRequestJson() {
        HttpClient client = getHttpClient(apiName);
        if (client == null || apiName == null) {
            throw new NullPointerException("client or apiName is null");
        }
        if (params == null) {
            params = new JSONObject();
        }

        if (files != null && !files.isEmpty()) {
            try {
                params.put("file_count", files.size());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return client.fillRequestJson(apiName, params, getSessionId());
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast to T is unchecked, so the original throwable propagates as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
