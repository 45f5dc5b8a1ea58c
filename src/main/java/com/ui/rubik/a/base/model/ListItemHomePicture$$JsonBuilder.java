/*
 * Copies JSON values into a ListItemHomePicture. Here the JSON keys differ from the field names,
 * and res_id becomes an int.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemHomePicture$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemHomePicture item, JSONObject json) {
        Object value = finder.find(json, "id");
        if(value != null) {
            item.id = Utils.asString(value);
        }

        value = finder.find(json, "title");
        if(value != null) {
            item.title = Utils.asString(value);
        }

        // The "imgurl" key fills imageUrl, and "linkurl" below fills linkUrl.
        value = finder.find(json, "imgurl");
        if(value != null) {
            item.imageUrl = Utils.asString(value);
        }

        value = finder.find(json, "linkurl");
        if(value != null) {
            item.linkUrl = Utils.asString(value);
        }

        value = finder.find(json, "res_id");
        if(value != null) {
            // res_id is read as an int resource id, while "id" above stays a string.
            item.resId = Utils.asInt(value);
        }

    }
}
