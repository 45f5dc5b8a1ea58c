/*
 * Holds one user's profile fields, filled from a JSON object by JsonInject. saveUser then passes
 * every field except pushAccount to UserUtils setters and marks the user as logged in.
 */
package com.lanbevo.patient.activity.user.model;

import android.content.Context;

import com.lanbevo.patient.utils.UserUtils;
import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class UserModel {

    public String userId;
    public String openId;
    public String name;
    public String sex;
    public String idCard;
    public String treateCard;
    public String address;
    public String region;
    public String mobile;
    public String pushAccount;
    public String session;

    /**
     * Which JSON keys fill which fields is decided entirely by JsonInject.
     */
    public UserModel(JSONObject jsonObject) {
        JsonInject.inject(this, jsonObject);
    }

    public void saveUser(Context context) {
        UserUtils.setName(name);
        UserUtils.setUserId(userId);
        UserUtils.setOpenId(openId);
        UserUtils.setSex(sex);
        UserUtils.setIdCard(idCard);
        UserUtils.setTreateCard(treateCard);
        UserUtils.setAddress(address);
        UserUtils.setRegion(region);
        UserUtils.setMobile(mobile);
        UserUtils.setSession(session);
        // The logged-in flag is set last, after every profile field has been handed to UserUtils.
        UserUtils.setLoggedIn(true);
    }
}
