/*
 * Reads the "date" and "from" extras through the Dart finder and assigns them to the activity,
 * cast to String and Integer.
 */
package com.lanbevo.patient.activity.encyclopedia;

import com.f2prateek.dart.Dart.Finder;

public class EncyclopdiaVaccineListActivity$$ExtraInjector {
	public static void inject(Finder finder, EncyclopdiaVaccineListActivity target, Object source) {
		Object temp;
		temp = finder.getExtra(source, "date");
		// Null extras are skipped, leaving the fields unchanged.
		if (temp != null) {
			target.date = (String) temp;
		}
		temp = finder.getExtra(source, "from");
		if (temp != null) {
			target.from = (Integer) temp;
		}
	}
}
