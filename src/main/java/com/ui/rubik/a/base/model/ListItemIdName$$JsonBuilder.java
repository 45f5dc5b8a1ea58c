package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemIdName$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemIdName item, JSONObject json) {
        Object value = finder.a(json, "id");
        if(value != null) {
            item.id = Utils.c(value);
        }

        value = finder.a(json, "name");
        if(value != null) {
            item.name = Utils.d(value);
        }

        value = finder.a(json, "is_check");
        if(value != null) {
            item.checked = Utils.a(value);
        }

    }
}
