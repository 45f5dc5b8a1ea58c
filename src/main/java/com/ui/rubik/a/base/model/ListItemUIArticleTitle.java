/*
 * Article category with id, name, and selected and new flags stored as strings, built from JSON or
 * given values.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemUIArticleTitle {
	public long id;
	public String name;
	public String selected;
	public String isNew;

	public ListItemUIArticleTitle(JSONObject json) {
		JsonInject.inject(this, json);
	}

	/**
	 * The int id is widened into the long field.
	 */
	public ListItemUIArticleTitle(int id, String name,String selected,String isNew) {
		this.id = id;
		this.name = name;
		this.selected=selected;
		this.isNew=isNew;
	}
}
