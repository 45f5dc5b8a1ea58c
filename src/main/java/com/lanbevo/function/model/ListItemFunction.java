/*
 * Holds one configurable function entry built from a JSON object; optString and optBoolean turn
 * missing keys into empty strings or false instead of throwing.
 */
package com.lanbevo.function.model;

import org.json.JSONObject;

/**
 * 功能项：首页功能、个人中心功能、科室功能
 */
public class ListItemFunction {
    public String title;
    public String name;
    public String tip;
    public String iconUrl;
    /** 字体图标 */
    public String font;
    /** 本地模块(article, doctor, encyclopedia, symptom, hospital, nearby)，为空时打开 url */
    public String module;
    public String url;
    public boolean needLogin;

    public ListItemFunction(JSONObject json) {
        title = json.optString("name");
        // name mirrors title; both come from the JSON "name" key.
        name = title;
        tip = json.optString("tip");
        iconUrl = json.optString("icon_url");
        font = json.optString("font");
        module = json.optString("module");
        url = json.optString("url");
        needLogin = json.optBoolean("need_login");
    }
}
