/*
 * Disease detail read from JSON. id uses optLong and each text field uses optString with the key
 * of the same name, so a missing key gives 0 or an empty string.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import org.json.JSONObject;

public class DiseasDetailModel {

    public long id;

    public String name;

    public String alias;

    public String introduction;

    public String cause;

    public String symptom;

    public String examination;

    public String diagnosis;

    public String treatment;

    public String prevention;

    public String complication;

    public DiseasDetailModel(JSONObject json) {
        // optLong also accepts a numeric string for id.
        this.id = json.optLong("id");
        this.name = json.optString("name");
        this.alias = json.optString("alias");
        this.introduction = json.optString("introduction");
        this.cause = json.optString("cause");
        this.symptom = json.optString("symptom");
        this.examination = json.optString("examination");
        this.diagnosis = json.optString("diagnosis");
        this.treatment = json.optString("treatment");
        this.prevention = json.optString("prevention");
        this.complication = json.optString("complication");
    }
}
