/*
 * Builds a generic list entry, either from an explicit id and name or from a JSON object. In the
 * JSON case, the name comes from the first key present among name, class_name and title, checked
 * in that order.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import org.json.JSONObject;

public class ListItemEncyclopediaCommon {

    public Long id;

    public String name;

    public int status;

    public String classPath;

    public String nameAbbr;

    public Long relationId;

    public ListItemEncyclopediaCommon(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public ListItemEncyclopediaCommon(JSONObject json) {
        this.id = json.optLong("id");
        // If none of the three keys is present, name stays null, while optLong gives 0 for a
        // missing id or relation_id.
        if (json.has("name")) {
            this.name = json.optString("name");
        }
        else if (json.has("class_name")) {
            this.name = json.optString("class_name");
        }
        else if (json.has("title")) {
            this.name = json.optString("title");
        }

        this.classPath = json.optString("class_path");
        this.relationId = json.optLong("relation_id");
        this.nameAbbr = json.optString("name_abbr");
    }
}
