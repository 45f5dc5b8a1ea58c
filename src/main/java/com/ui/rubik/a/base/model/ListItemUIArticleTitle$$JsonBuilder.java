package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemUIArticleTitle$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemUIArticleTitle item, JSONObject json) {
        Object value = finder.a(json, "id");
        if(value != null) {
            item.id = Utils.c(value);
        }

        value = finder.a(json, "name");
        if(value != null) {
            item.name = Utils.d(value);
        }

        value = finder.a(json, "is_select");
        if(value != null) {
            item.selected = Utils.d(value);
        }

        value = finder.a(json, "is_new");
        if(value != null) {
            item.isNew = Utils.d(value);
        }

    }
}
