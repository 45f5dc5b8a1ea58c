/*
 * Holds one department read from a JSON object. The constructor sets empty prompt defaults,
 * injects the scalar fields, and parses func_list and disease_list into lists. It then sets
 * hasFunctions from whether any function was parsed.
 */
package com.lanbevo.patient.activity.symptom.model;

import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.httpclient.utils.ParseUtils;
import com.yaming.json.JsonInject;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListItemFuncDepart {

    public ArrayList funcList;
    public ArrayList diseaseList;
    public String deptId; // 科室id
    public String deptName; // 科室名字
    public String promptWords;
    public String promptCode="";

    public boolean hasFunctions;
    public boolean expanded;

    public ListItemFuncDepart(JSONObject srcObj) {
        // These are set before injection, so prompt keys missing from the JSON leave empty strings
        // rather than null.
        promptWords = "";
        promptCode = "";
        JsonInject.inject(this, srcObj);
        expanded = false;
        funcList = ParseUtils.parseList(null, srcObj.optJSONArray("func_list"), ListItemFunction.class);
        diseaseList = ParseUtils.parseList(null, srcObj.optJSONArray("disease_list"), ListItemSickness.class);

        // hasFunctions keeps its default false when funcList is empty, e.g. size 0.
        if (funcList.size() > 0) {
            hasFunctions = true;
        }
    }

}
