/*
 * Fills an existing ListItemVaccineCheckTitleDate from a JSON object: id becomes a long, while
 * name and date become strings via Utils. Any key the Finder returns null for leaves that field
 * unchanged.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemVaccineCheckTitleDate$$JsonBuilder {

    public static void inject(Finder finder, ListItemVaccineCheckTitleDate target, JSONObject source) {
        Object temp = finder.find(source, "id");
        if (temp != null) {
            target.id = Utils.asLong(temp);
        }

        temp = finder.find(source, "name");
        if (temp != null) {
            target.name = Utils.asString(temp);
        }

        temp = finder.find(source, "date");
        if (temp != null) {
            target.date = Utils.asString(temp);
        }
    }
}
