/*
 * Copies the "title" and "date" JSON values into a ListItemCheckTitleDate as strings.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemCheckTitleDate$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemCheckTitleDate item, JSONObject json) {
        Object value = finder.find(json, "title");
        // A key whose lookup gives null leaves the field at its current value.
        if(value != null) {
            item.title = Utils.asString(value);
        }

        value = finder.find(json, "date");
        if(value != null) {
            item.date = Utils.asString(value);
        }

    }
}
