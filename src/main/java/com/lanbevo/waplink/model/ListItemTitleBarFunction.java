/*
 * Reads one menu entry from JSON. json must be non-null, and optString turns missing keys into
 * empty strings, so no field is null after construction.
 */
package com.lanbevo.waplink.model;

import org.json.JSONObject;

/**
 * 标题栏下拉菜单项
 */
public class ListItemTitleBarFunction {
    public String functionName;
    public String name;
    public String icon;

    public ListItemTitleBarFunction(JSONObject json) {
        functionName = json.optString("functionName");
        name = json.optString("name");
        icon = json.optString("icon");
    }
}
