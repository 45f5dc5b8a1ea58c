/*
 * Holds one check's id, name, description, reference and value, filled from a JSON object by
 * JsonInject when constructed.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class CheckDetailModel {

    public long checkId;

    public String checkName;

    public String checkDescription;

    public String checkReference;

    public String checkValue;

    public CheckDetailModel(JSONObject json) {
        JsonInject.inject(this, json);
    }
}
