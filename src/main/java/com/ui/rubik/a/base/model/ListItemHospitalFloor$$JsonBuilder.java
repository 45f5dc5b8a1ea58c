/*
 * Copies "faculty_id" (as long), "faculty_name" and "floor" into a ListItemHospitalFloor.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemHospitalFloor$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemHospitalFloor item, JSONObject json) {
        // When faculty_id is not found, facultyId stays 0.
        Object value = finder.find(json, "faculty_id");
        if(value != null) {
            item.facultyId = Utils.asLong(value);
        }

        value = finder.find(json, "faculty_name");
        if(value != null) {
            item.facultyName = Utils.asString(value);
        }

        value = finder.find(json, "floor");
        if(value != null) {
            item.floor = Utils.asString(value);
        }

    }
}
