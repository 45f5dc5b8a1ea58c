/*
 * Drug detail read from JSON with optLong for id and optString for the text fields, so missing
 * keys give 0 or empty strings.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import org.json.JSONObject;

public class MedicalDetailModel {

    public long id;

    public String name;

    public String ingredient;

    public String indication;

    public String usage;

    public String adverseReaction;

    public String contraindication;

    public String precaution;

    public String interaction;

    public MedicalDetailModel(JSONObject json) {
        this.id = json.optLong("id");
        this.name = json.optString("name");
        this.ingredient = json.optString("ingredient");
        this.indication = json.optString("indication");
        this.usage = json.optString("usage");
        // adverse_reaction is the only key here that differs from its field name.
        this.adverseReaction = json.optString("adverse_reaction");
        this.contraindication = json.optString("contraindication");
        this.precaution = json.optString("precaution");
        this.interaction = json.optString("interaction");
    }
}
