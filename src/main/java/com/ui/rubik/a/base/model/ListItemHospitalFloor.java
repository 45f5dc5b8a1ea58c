/*
 * Links a floor to a faculty name and id, read from JSON or given directly.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemHospitalFloor {
	public long facultyId;
	public String facultyName;
	public String floor;

	public ListItemHospitalFloor(JSONObject json) {
		JsonInject.inject(this, json);
	}

	/**
	 * Floor comes first in the arguments, and facultyId is left at 0.
	 */
	public ListItemHospitalFloor(String floor, String facultyName) {
		this.facultyName = facultyName;
		this.floor = floor;
	}

}
