/*
 * Holds a title with a list of items, plus a checked flag that starts false.
 */
package com.ui.rubik.a.base.model;

import java.util.ArrayList;

public class HospitalBulidMainModel {
	public String title;
	public boolean checked = false;
	public ArrayList items;

	public HospitalBulidMainModel(String title, ArrayList items) {
		this.title = title;
		this.items = items;
	}
}
