/*
 * Holds four string fields, filled from JSON through JsonInject or set to starting version values
 * by the no-argument constructor.
 */
package com.lanbevo.patient.activity.more.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ZipVersionModel {

    public String zipUrl;
    public String zipVersion;
    public String zipDesc;
    public String versionNum;

    public ZipVersionModel(JSONObject json) {
        JsonInject.inject(this, json);
    }

    /**
     * zipUrl and zipDesc stay null here.
     */
    public ZipVersionModel() {
        zipVersion = "1.0.0";
        versionNum = "1";
    }
}
