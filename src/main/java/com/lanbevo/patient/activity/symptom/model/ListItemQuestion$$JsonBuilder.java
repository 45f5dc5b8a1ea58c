/*
 * Copies id, title and seq from JSON onto a ListItemQuestion. Each value is converted to long,
 * string or int, and only keys that are present overwrite the target.
 */
package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemQuestion$$JsonBuilder {


    public static void inject(Finder finder, ListItemQuestion target , JSONObject json) {

        Object value;

        value = finder.find(json, "id");
        if (value != null) {
            target.id = Utils.asLong(value);
        }

        value = finder.find(json, "title");
        if (value != null) {
            target.title = Utils.asString(value);
        }

        value = finder.find(json, "seq");
        if (value != null) {
            target.seq = Utils.asInt(value);
        }
    }


}
