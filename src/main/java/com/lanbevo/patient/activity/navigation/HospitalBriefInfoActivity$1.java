package com.lanbevo.patient.activity.navigation;

import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.patient.activity.navigation.model.NavigationInfoModel;

import org.json.JSONObject;

class HospitalBriefInfoActivity$1 implements RequestBuilder.RequestParse {

    HospitalBriefInfoActivity$1(HospitalBriefInfoActivity hospitalbriefinfoactivity) {
        this.activity = hospitalbriefinfoactivity;
    }

    @Override
    public Object parse(JSONObject jsonobject) {
        return new NavigationInfoModel(jsonobject);
    }

    final HospitalBriefInfoActivity activity;
}
