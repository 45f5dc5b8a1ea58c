/*
 * Parses a page's native-call request from JSON. Missing string keys become empty strings, and
 * argument is non-null after construction.
 */
package com.lanbevo.waplink.model;

import org.json.JSONObject;

/**
 * 页面调用的本地方法：方法名、回调名、参数
 */
public class PGMethodModel {
    public String methodName;
    public String callbackName;
    public JSONObject argument;

    public PGMethodModel(JSONObject json) {
        methodName = json.optString("methodName");
        callbackName = json.optString("callbackName");
        argument = json.optJSONObject("argument");
        // optJSONObject returns null both for a missing key and for a non-object value, so either
        // case gets an empty object.
        if (argument == null) {
            argument = new JSONObject();
        }
    }
}
