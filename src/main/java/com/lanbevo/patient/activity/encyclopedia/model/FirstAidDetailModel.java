/*
 * Holds a first-aid entry's id, name and content, filled from a JSON object by JsonInject when
 * constructed.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class FirstAidDetailModel {
    public long firstAidId;

    public String firstAidName;

    public String content;

    public FirstAidDetailModel(JSONObject json) {
        JsonInject.inject(this, json);
    }
}
