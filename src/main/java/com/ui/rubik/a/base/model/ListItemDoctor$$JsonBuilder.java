/*
 * Copies the JSON values "id" (as long), "name" and "position" into a ListItemDoctor.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemDoctor$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemDoctor item, JSONObject json) {
        Object value = finder.find(json, "id");
        if(value != null) {
            // If "id" is not found, id keeps its default of 0.
            item.id = Utils.asLong(value);
        }

        value = finder.find(json, "name");
        if(value != null) {
            item.name = Utils.asString(value);
        }

        value = finder.find(json, "position");
        if(value != null) {
            item.position = Utils.asString(value);
        }

    }
}
