/*
 * Copies the "id", "photo", "name" and "position" values from a JSON object into a ListItemDoctor,
 * converting each through Utils to a long or a string.
 */
package com.lanbevo.patient.activity.doctor.model;

import com.yaming.json.JsonInject.Finder;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemDoctor$$JsonBuilder {
	public static void inject(Finder finder, ListItemDoctor target, JSONObject source) {
		Object temp;
		temp = finder.find(source, "id");
		// When the finder returns null the field keeps its current value, so a fresh object's
		// doctorId stays 0.
		if (temp != null) {
			target.doctorId = Utils.asLong(temp);
		}
		temp = finder.find(source, "photo");
		if (temp != null) {
			target.photoUrl = Utils.asString(temp);
		}
		temp = finder.find(source, "name");
		if (temp != null) {
			target.doctorName = Utils.asString(temp);
		}
		temp = finder.find(source, "position");
		if (temp != null) {
			target.position = Utils.asString(temp);
		}
	}
}
