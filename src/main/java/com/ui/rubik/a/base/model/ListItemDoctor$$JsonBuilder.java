package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemDoctor$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemDoctor item, JSONObject json) {
        Object value = finder.a(json, "id");
        if(value != null) {
            item.id = Utils.c(value);
        }

        value = finder.a(json, "name");
        if(value != null) {
            item.name = Utils.d(value);
        }

        value = finder.a(json, "position");
        if(value != null) {
            item.position = Utils.d(value);
        }

    }
}
