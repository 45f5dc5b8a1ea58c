/*
 * Fetches the home-page picture list for a hospital and stores it on the device. The constructor
 * builds a paged request whose callbacks come back to this object. loadData sends it,
 * parseResponse pulls the "list" array from the reply, and onResult saves that array and then
 * announces success on the event bus.
 */
package com.lanbevo.patient.activity.home.task;

import android.content.Context;
import android.os.Message;

import com.lanbevo.httpclient.adapter.AppContextHttpPageRequest;
import com.lanbevo.httpclient.net.ListPagerRequestListener;
import com.lanbevo.httpclient.net.RequestCallBackAdapter;
import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.a.Events;
import com.lanbevo.patient.utils.HomePictureUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomePicTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;

    public HomePicTask(Context context, Object target) {
        // saveHomePictures casts target to Context, so the target passed here has to be a Context.
        super(target);
        pageRequest = new AppContextHttpPageRequest(context, this);
        pageRequest.setApiName("LB001");
        pageRequest.putParam("client_type", "0");
    }

    /**
     * Returns this so the hospital code can be chained onto the constructor before loadData sends
     * the request.
     */
    public HomePicTask setHospitalCode(String code) {
        pageRequest.putParam("hospital_code", code);
        return this;
    }

    @Override
    public int getSuccessResId() {
        return 0;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public int getErrorResId() {
        return 0;
    }

    @Override
    public void loadData() {
        pageRequest.startRequest();
    }

    @Override
    public void loadNextPage() {

    }

    @Override
    public boolean isPagesExhausted() {
        return false;
    }

    /**
     * obj is the value returned by parseResponse, so it is the JSONArray taken from "list".
     */
    @Override
    public void onResult(Object obj) {
        saveHomePictures((JSONArray) obj);
    }

    @Override
    public Object parseResponse(JSONObject json) {
        return parseList(json);
    }

    public void saveHomePictures(JSONArray pictures) {
        HomePictureUtils.save((Context) target, pictures.toString());
        // Posted after saving, so any listener that reacts by reading HomePictureUtils sees the
        // new pictures.
        BusProvider.getBus().post(new Events.HeaderSuccessEvent());
    }

    public JSONArray parseList(JSONObject json) {
        return json.optJSONArray("list");
    }
}
