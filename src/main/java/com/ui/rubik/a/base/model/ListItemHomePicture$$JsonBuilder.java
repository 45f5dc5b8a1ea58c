package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemHomePicture$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemHomePicture item, JSONObject json) {
        Object value = finder.a(json, "id");
        if(value != null) {
            item.id = Utils.d(value);
        }

        value = finder.a(json, "title");
        if(value != null) {
            item.title = Utils.d(value);
        }

        value = finder.a(json, "imgurl");
        if(value != null) {
            item.imageUrl = Utils.d(value);
        }

        value = finder.a(json, "linkurl");
        if(value != null) {
            item.linkUrl = Utils.d(value);
        }

        value = finder.a(json, "res_id");
        if(value != null) {
            item.resId = Utils.b(value);
        }

    }
}
