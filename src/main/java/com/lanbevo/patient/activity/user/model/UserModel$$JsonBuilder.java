/*
 * Copies the user fields of a JSON object into a UserModel, one key per field, and converts each
 * found value with Utils.asString.
 */
package com.lanbevo.patient.activity.user.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class UserModel$$JsonBuilder {

    /**
     * A key for which finder returns null is skipped, so that field keeps whatever value the model
     * already held. The order of the nine lookups does not matter, because each one writes a
     * different field.
     */
    public static void inject(JsonInject.Finder finder, UserModel model, JSONObject json) {
        Object value = finder.find(json, "user_id");
        if (value != null) {
            model.userId = Utils.asString(value);
        }

        value = finder.find(json, "open_id");
        if (value != null) {
            model.openId = Utils.asString(value);
        }

        value = finder.find(json, "name");
        if (value != null) {
            model.name = Utils.asString(value);
        }

        value = finder.find(json, "sex");
        if (value != null) {
            model.sex = Utils.asString(value);
        }

        value = finder.find(json, "id_card");
        if (value != null) {
            model.idCard = Utils.asString(value);
        }

        // The key is spelled treate_card here and has to match the incoming JSON exactly; it fills
        // treateCard.
        value = finder.find(json, "treate_card");
        if (value != null) {
            model.treateCard = Utils.asString(value);
        }

        value = finder.find(json, "address");
        if (value != null) {
            model.address = Utils.asString(value);
        }

        value = finder.find(json, "region");
        if (value != null) {
            model.region = Utils.asString(value);
        }

        value = finder.find(json, "mobile");
        if (value != null) {
            model.mobile = Utils.asString(value);
        }

    }

}
