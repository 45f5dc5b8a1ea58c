/*
 * Copies id and name from JSON onto a ListItemSickness through the Finder, leaving either field
 * unchanged when its key is absent.
 */
package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemSickness$$JsonBuilder {


    public static void inject(Finder finder, ListItemSickness target , JSONObject json) {

        Object value;

        value = finder.find(json, "id");
        if (value != null) {
            target.id = Utils.asLong(value);
        }

        value = finder.find(json, "name");
        if (value != null) {
            target.name = Utils.asString(value);
        }

    }


}
