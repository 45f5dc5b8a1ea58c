/*
 * Holds WeChat payment parameters read from JSON with lowercase keys; missing keys give empty
 * strings.
 */
package com.lanbevo.waplink.model;

import org.json.JSONObject;

/**
 * 微信支付参数
 */
public class WXPayModel {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    public WXPayModel(JSONObject json) {
        appId = json.optString("appid");
        partnerId = json.optString("partnerid");
        prepayId = json.optString("prepayid");
        nonceStr = json.optString("noncestr");
        timeStamp = json.optString("timestamp");
        // The JSON key is package, a Java keyword, hence the field name packageValue; timeStamp is
        // kept as a string.
        packageValue = json.optString("package");
        sign = json.optString("sign");
    }
}
