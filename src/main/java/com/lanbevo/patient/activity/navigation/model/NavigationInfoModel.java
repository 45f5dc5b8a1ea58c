/*
 * Navigation data read from JSON. Coordinates are kept as strings, and the image, intro and floor
 * URLs come from keys ending in _url.
 */
package com.lanbevo.patient.activity.navigation.model;

import org.json.JSONObject;

/**
 * 医院导航信息(Z015001)
 */
public class NavigationInfoModel {
    public String latitude;
    public String longitude;
    public String city;
    public String imageUrl;
    public String introUrl;
    public String floorUrl;

    public NavigationInfoModel(JSONObject json) {
        latitude = json.optString("latitude");
        longitude = json.optString("longitude");
        city = json.optString("city");
        imageUrl = json.optString("image_url");
        introUrl = json.optString("intro_url");
        floorUrl = json.optString("floor_url");
    }
}
