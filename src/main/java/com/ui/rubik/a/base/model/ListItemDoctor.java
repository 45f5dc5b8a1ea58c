/*
 * Doctor entry with id, name and position, built from JSON or from name and position.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemDoctor {
	public long id;
	public String name;
	public String position;

	public ListItemDoctor(JSONObject json){
		JsonInject.inject(this, json);
	}
	/**
	 * This constructor leaves id at 0.
	 */
	public ListItemDoctor(String name, String position) {
		this.name = name;
		this.position = position;
	}
}
