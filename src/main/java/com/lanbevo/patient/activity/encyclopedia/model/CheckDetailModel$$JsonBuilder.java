/*
 * Copies a check item from a JSON object onto an existing CheckDetailModel. Each of five keys is
 * looked up through the given Finder and, when found, converted with Utils into the matching
 * check-named field. A key that comes back null leaves its field untouched, so earlier or default
 * values survive.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class CheckDetailModel$$JsonBuilder
{

    public static void inject(Finder finder, CheckDetailModel target, JSONObject source)
    {
        Object temp = finder.find(source, "id");
        if (temp != null)
        {
            target.checkId=Utils.asLong(temp);
        }

        temp = finder.find(source, "name");
        if (temp != null)
        {
            target.checkName=Utils.asString(temp);
        }

        temp = finder.find(source, "item_description");
        if (temp != null)
        {
            target.checkDescription=Utils.asString(temp);
        }

        temp = finder.find(source, "item_reference");
        if (temp != null)
        {
            target.checkReference=Utils.asString(temp);
        }

        temp = finder.find(source, "item_value");
        if (temp != null)
        {
            target.checkValue=Utils.asString(temp);
        }
    }
}
