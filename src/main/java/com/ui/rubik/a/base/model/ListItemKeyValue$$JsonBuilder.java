/*
 * Copies the "key" and "value" JSON strings into a ListItemKeyValue.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemKeyValue$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemKeyValue item, JSONObject json) {
        Object value = finder.find(json, "key");
        if(value != null) {
            // Keys that are not found leave their fields unchanged.
            item.key = Utils.asString(value);
        }

        value = finder.find(json, "value");
        if(value != null) {
            item.value = Utils.asString(value);
        }

    }
}
