/*
 * Parses title-bar settings from JSON, turning each element of the optional functions array into a
 * ListItemTitleBarFunction.
 */
package com.lanbevo.waplink.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 标题栏设置：左按钮类型，右按钮类型与内容，功能列表
 */
public class PluginTitleBarModel {
    public String leftButtonType;
    public String rightButtonType;
    public String rightButtonContent;
    /**
     * Initialized here so it stays an empty list when the JSON has no functions array.
     */
    public ArrayList<ListItemTitleBarFunction> functions = new ArrayList<ListItemTitleBarFunction>();

    public PluginTitleBarModel(JSONObject json) {
        leftButtonType = json.optString("leftButtonType");
        rightButtonType = json.optString("rightButtonType");
        rightButtonContent = json.optString("rightButtonContent");
        JSONArray array = json.optJSONArray("functions");
        // The null check in the loop condition skips the loop when functions is missing or not an
        // array.
        for (int i = 0; array != null && i < array.length(); i++) {
            functions.add(new ListItemTitleBarFunction(array.optJSONObject(i)));
        }
    }
}
