/*
 * Copies id, symptom and have_question from JSON onto a ListItemIllness through the Finder,
 * assigning each field only when its key is found.
 */
package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemIllness$$JsonBuilder {


    public static void inject(Finder finder, ListItemIllness target , JSONObject json) {

        Object value;

        value = finder.find(json, "id");
        if (value != null) {
            target.id = Utils.asLong(value);
        }

        value = finder.find(json, "symptom");
        if (value != null) {
            target.symptom = Utils.asString(value);
        }

        // have_question is stored as a string, with no boolean conversion.
        value = finder.find(json, "have_question");
        if (value != null) {
            target.haveQuestion = Utils.asString(value);
        }
    }


}
