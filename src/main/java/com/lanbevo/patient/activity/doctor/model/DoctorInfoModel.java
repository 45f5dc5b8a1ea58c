/*
 * Doctor profile read from JSON with optString, so missing keys become empty strings; the photo
 * URL comes from "photo" and the doctor name from "name".
 */
package com.lanbevo.patient.activity.doctor.model;

import org.json.JSONObject;

public class DoctorInfoModel{
	public DoctorInfoModel(JSONObject json) {
		photoUrl = json.optString("photo");
		doctorName = json.optString("name");
		position = json.optString("position");
		faculty = json.optString("faculty");
		specialSkill = json.optString("special_skill");
		place = json.optString("place");
		time = json.optString("time");
		registerFee = json.optString("register_fee");
	}
	public String photoUrl;
	public String doctorName;
	public String position;
	public String faculty;
	public String specialSkill;
	public String place;
	public String time;
	public String registerFee;
}
