package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemIllness$$JsonBuilder {


    public static void inject(Finder finder, ListItemIllness target , JSONObject json) {

        Object value;

        value = finder.a(json, "id");
        if (value != null) {
            target.id = Utils.c(value);
        }

        value = finder.a(json, "symptom");
        if (value != null) {
            target.symptom = Utils.d(value);
        }

        value = finder.a(json, "have_question");
        if (value != null) {
            target.haveQuestion = Utils.d(value);
        }
    }


}
