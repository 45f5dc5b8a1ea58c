/*
 * Fills a ListItemFuncDepart from JSON. Each of the four snake_case keys is looked up through the
 * Finder, converted to a string, and assigned only when present, so any default set before
 * injection survives a missing key.
 */
package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemFuncDepart$$JsonBuilder {


    public static void inject(Finder finder, ListItemFuncDepart target , JSONObject json) {

        Object value;

        value = finder.find(json, "dept_id");
        if (value != null) {
            target.deptId = Utils.asString(value);
        }

        value = finder.find(json, "dept_name");
        if (value != null) {
            target.deptName = Utils.asString(value);
        }

        value = finder.find(json, "prompt_words");
        if (value != null) {
            target.promptWords = Utils.asString(value);
        }

        // When prompt_code is absent, the field keeps the empty string that the constructor sets
        // before injecting.
        value = finder.find(json, "prompt_code");
        if (value != null) {
            target.promptCode = Utils.asString(value);
        }
    }


}
