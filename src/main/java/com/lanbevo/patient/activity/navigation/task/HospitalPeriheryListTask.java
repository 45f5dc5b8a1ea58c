/*
 * Paged request builder for the nearby-places list. The constructor fixes the API name and parses
 * the "list" array into models, and load adds the category, longitude and latitude parameters.
 */
package com.lanbevo.patient.activity.navigation.task;

import android.app.Activity;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.patient.activity.navigation.event.ListItemHospitalPeripheryModel;

/**
 * 医院周边列表: 类别 1药店 2酒店 3银行 4车站，医院的经纬度
 */
public class HospitalPeriheryListTask extends RequestPagerBuilder {

    public static final String API = "Z015004";

    public HospitalPeriheryListTask(Activity activity, Object target) {
        super(activity, target);
        setApi(API);
        setListParser("list", ListItemHospitalPeripheryModel.class);
    }

    public HospitalPeriheryListTask load(int flag, double longitude, double latitude) {
        setFlag(flag);
        putParam("longitude", longitude);
        putParam("latitude", latitude);
        // Returns this so calls can be chained.
        return this;
    }

    public void setFlag(int flag) {
        putParam("category", flag);
    }
}
