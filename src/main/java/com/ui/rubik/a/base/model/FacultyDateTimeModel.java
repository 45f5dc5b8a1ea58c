/*
 * Pairs a date string with its list of times, plus a selected flag that starts false.
 */
package com.ui.rubik.a.base.model;

import java.util.ArrayList;

public class FacultyDateTimeModel {
	public String date;
	public ArrayList times;
	public boolean selected = false;

	public FacultyDateTimeModel(String date,ArrayList times) {
		this.date = date;
		this.times = times;

	}
}
