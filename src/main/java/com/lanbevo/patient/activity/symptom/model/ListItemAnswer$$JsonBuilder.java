/*
 * Copies fields from a JSON object onto an existing ListItemAnswer: each key is looked up through
 * the given Finder, converted with Utils, and assigned only when found, so keys missing from the
 * JSON leave the target's current values unchanged.
 */
package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemAnswer$$JsonBuilder {


    public static void inject(Finder finder, ListItemAnswer target , JSONObject json) {

        Object value;

        value = finder.find(json, "id");
        if (value != null) {
            target.answerId = Utils.asLong(value);
        }

        value = finder.find(json, "content");
        if (value != null) {
            target.content = Utils.asString(value);
        }

        value = finder.find(json, "seq");
        if (value != null) {
            target.seq = Utils.asInt(value);
        }

        // The JSON key isCheck fills the field checked.
        value = finder.find(json, "isCheck");
        if (value != null) {
            target.checked = Utils.asBoolean(value);
        }
    }


}
