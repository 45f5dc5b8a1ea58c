/*
 * Vaccine detail read from JSON. id uses optLong and each text field uses optString with the key
 * of the same name, so missing keys give 0 or an empty string.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import org.json.JSONObject;

public class VaccineDetailModel {

    public long id;

    public String name;

    public String target;

    public String schedule;

    public String site;

    public String usage;

    public String contraindication;

    public String reaction;

    public String notice;

    public VaccineDetailModel(JSONObject json) {
        this.id = json.optLong("id");
        this.name = json.optString("name");
        this.target = json.optString("target");
        this.schedule = json.optString("schedule");
        this.site = json.optString("site");
        this.usage = json.optString("usage");
        this.contraindication = json.optString("contraindication");
        this.reaction = json.optString("reaction");
        this.notice = json.optString("notice");
    }
}
