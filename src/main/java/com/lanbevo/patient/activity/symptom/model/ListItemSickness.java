/*
 * Holds one disease from JSON. id and name are injected, and isHurry is true only when is_hurry
 * reads as "1", otherwise false.
 */
package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemSickness {
    public long id;
    public String name;
    public Boolean isHurry;

    public ListItemSickness(JSONObject srcObj) {
        JsonInject.inject(this, srcObj);
        if ("1".equals(srcObj.optString("is_hurry"))) {
            isHurry = true;
        } else {
            isHurry = false;
        }
    }
}
