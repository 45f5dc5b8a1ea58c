/*
 * An id and name pair with a nullable checked state.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemIdName {
	public long id;
	public String name;
	/**
	 * Boxed Boolean: it stays null unless the name-only constructor runs or JSON supplies
	 * is_check, so unboxing it can throw.
	 */
	public Boolean checked;

	public ListItemIdName(JSONObject json){
		JsonInject.inject(this, json);
	}

	public ListItemIdName(long id ,String name){
		this.id=id;
		this.name=name;
	}

	public ListItemIdName(String name) {
		this.name = name;
		checked=false;
	}



}
