/*
 * Nearby place parsed from JSON. Text fields use optString, and the coordinates use optDouble,
 * which gives NaN when a key is missing or not numeric.
 */
package com.lanbevo.patient.activity.navigation.event;

import org.json.JSONObject;

/**
 * 医院周边
 */
public class ListItemHospitalPeripheryModel {
    public String name;
    public String address;
    public String distance;
    public double latitude;
    public double longitude;

    public ListItemHospitalPeripheryModel(JSONObject json) {
        name = json.optString("name");
        address = json.optString("address");
        distance = json.optString("distance");
        latitude = json.optDouble("latitude");
        longitude = json.optDouble("longitude");
    }
}
