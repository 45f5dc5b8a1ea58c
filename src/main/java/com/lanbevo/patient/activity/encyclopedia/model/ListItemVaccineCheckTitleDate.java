/*
 * Holds an item's id, name and date string, filled from a JSON object by JsonInject when
 * constructed.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemVaccineCheckTitleDate {

    public long id;

    public String name;

    public String date;

    public ListItemVaccineCheckTitleDate(JSONObject json) {
        JsonInject.inject(this, json);
    }
}
