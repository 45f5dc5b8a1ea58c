/*
 * Holds a push message. parseExtras fills action, id, url and alert type from the given JSON and
 * does not touch title, content or extra.
 */
package com.lanbevo.patient.push;

import org.json.JSONObject;

/**
 * 推送消息：标题、内容，自定义内容中的动作、编号、页面地址、提醒方式
 */
public class PushReceiverMessage {
    public String title;
    public String content;
    public String action;
    public String id;
    public String url;
    public String alertType;
    public JSONObject extra;

    public void parseExtras(JSONObject json) {
        action = json.optString("action");
        id = json.optString("id");
        url = json.optString("url");
        alertType = json.optString("alert_type");
    }
}
