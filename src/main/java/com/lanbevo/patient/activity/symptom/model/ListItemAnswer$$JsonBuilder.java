package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemAnswer$$JsonBuilder {


    public static void inject(Finder finder, ListItemAnswer target , JSONObject json) {

        Object value;

        value = finder.a(json, "id");
        if (value != null) {
            target.answerId = Utils.c(value);
        }

        value = finder.a(json, "content");
        if (value != null) {
            target.content = Utils.d(value);
        }

        value = finder.a(json, "seq");
        if (value != null) {
            target.seq = Utils.b(value);
        }

        value = finder.a(json, "isCheck");
        if (value != null) {
            target.checked = Utils.a(value);
        }
    }


}
