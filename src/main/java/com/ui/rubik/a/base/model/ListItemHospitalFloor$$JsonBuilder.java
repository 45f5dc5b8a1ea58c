package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemHospitalFloor$$JsonBuilder {
    public static void inject(JsonInject.Finder finder, ListItemHospitalFloor item, JSONObject json) {
        Object value = finder.a(json, "faculty_id");
        if(value != null) {
            item.facultyId = Utils.c(value);
        }

        value = finder.a(json, "faculty_name");
        if(value != null) {
            item.facultyName = Utils.d(value);
        }

        value = finder.a(json, "floor");
        if(value != null) {
            item.floor = Utils.d(value);
        }

    }
}
