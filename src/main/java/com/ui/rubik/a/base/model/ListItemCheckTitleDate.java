/*
 * Holds a title and a date, filled either from JSON through JsonInject or directly.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemCheckTitleDate {
	public String date;
	public String title;

	public ListItemCheckTitleDate(JSONObject json){
		JsonInject.inject(this, json);
	}
	public ListItemCheckTitleDate(String title, String date) {
		this.title = title;
		this.date = date;
	}


}
