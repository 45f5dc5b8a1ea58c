/*
 * Fills an existing FirstAidDetailModel from a JSON object: id, name and content are looked up
 * through the Finder and converted with Utils, and a key that comes back null leaves its field as
 * it was.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class FirstAidDetailModel$$JsonBuilder {

    public static void inject(Finder finder, FirstAidDetailModel target, JSONObject source) {
        Object temp = finder.find(source, "id");
        if (temp != null) {
            target.firstAidId = Utils.asLong(temp);
        }

        temp = finder.find(source, "name");
        if (temp != null) {
            target.firstAidName = Utils.asString(temp);
        }

        temp = finder.find(source, "content");
        if (temp != null) {
            target.content = Utils.asString(temp);
        }
    }
}
