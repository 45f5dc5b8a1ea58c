package com.lanbevo.patient.activity.user.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class UserModel$$JsonBuilder {

    public static void inject(JsonInject.Finder finder, UserModel model, JSONObject json) {
        Object array = finder.find(json, "user_id");
        if (array != null) {
            model.userId = Utils.asString(array);
        }

        array = finder.find(json, "open_id");
        if (array != null) {
            model.openId = Utils.asString(array);
        }

        array = finder.find(json, "name");
        if (array != null) {
            model.name = Utils.asString(array);
        }

        array = finder.find(json, "sex");
        if (array != null) {
            model.sex = Utils.asString(array);
        }

        array = finder.find(json, "id_card");
        if (array != null) {
            model.idCard = Utils.asString(array);
        }

        array = finder.find(json, "treate_card");
        if (array != null) {
            model.treateCard = Utils.asString(array);
        }

        array = finder.find(json, "address");
        if (array != null) {
            model.address = Utils.asString(array);
        }

        array = finder.find(json, "region");
        if (array != null) {
            model.region = Utils.asString(array);
        }

        array = finder.find(json, "mobile");
        if (array != null) {
            model.mobile = Utils.asString(array);
        }

    }

}
