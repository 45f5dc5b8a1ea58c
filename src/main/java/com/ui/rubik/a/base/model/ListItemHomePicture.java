/*
 * Picture entry that holds either a local resource id or a remote image URL, with a title and a
 * link.
 */
package com.ui.rubik.a.base.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemHomePicture {
	public int resId;// 图片id
	public String imageUrl;// 图片地址
	public String title;// 图片标题
	public String linkUrl;// 图片url路径
	public String id;

	public ListItemHomePicture(JSONObject json) {
		JsonInject.inject(this, json);
	}

	public ListItemHomePicture() {
		super();
	}

	/**
	 * This constructor and the next set the same two fields; only the order of the arguments
	 * differs.
	 */
	public ListItemHomePicture(String name, int resId) {
		this.resId = resId;
		this.title = name;
	}

	public ListItemHomePicture(int resId, String name) {
		this.resId = resId;
		this.title = name;
	}
}
