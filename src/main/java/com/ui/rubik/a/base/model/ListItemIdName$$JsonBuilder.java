/*
 * Copies "id" (as long), "name" and "is_check" (as boolean) into a ListItemIdName.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemIdName$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemIdName item, JSONObject json) {
        Object value = finder.find(json, "id");
        if(value != null) {
            item.id = Utils.asLong(value);
        }

        value = finder.find(json, "name");
        if(value != null) {
            item.name = Utils.asString(value);
        }

        value = finder.find(json, "is_check");
        if(value != null) {
            // The boolean is autoboxed into the Boolean field checked.
            item.checked = Utils.asBoolean(value);
        }

    }
}
