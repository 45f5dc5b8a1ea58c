/*
 * Holds one doctor entry, filled by injecting the nested "doctor" JSON object.
 */
package com.lanbevo.patient.activity.doctor.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemDoctor{
	public ListItemDoctor(JSONObject json) {
		JsonInject.inject(this, json.optJSONObject("doctor"));
		// Supplies a fixed default label when injection left position unset.
		if(position==null)
			position="医生";
	}
	public long doctorId;
	public String photoUrl;
	public String doctorName;
	public String position;
}
