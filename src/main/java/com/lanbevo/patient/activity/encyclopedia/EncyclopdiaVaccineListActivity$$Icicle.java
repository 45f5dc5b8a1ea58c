/*
 * Saves the date and from fields of EncyclopdiaVaccineListActivity into a Bundle and copies them
 * back. Each key is prefixed with BASE_KEY, which keeps these entries apart from other keys in the
 * same Bundle.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

/**
 * Stores and restores instance state using a generated class.
 */
public final class EncyclopdiaVaccineListActivity$$Icicle {
  private EncyclopdiaVaccineListActivity$$Icicle() { }

  private static final String BASE_KEY =
      "com.lanbevo.patient.activity.encyclopedia.EncyclopdiaVaccineListActivity$$Icicle.";

  public static void saveInstanceState(EncyclopdiaVaccineListActivity target, Bundle state) {
state.putString(BASE_KEY + "date", target.date);
state.putInt(BASE_KEY + "from", target.from);
    
  }

  public static void restoreInstanceState(EncyclopdiaVaccineListActivity target, Bundle state) {
    // With no saved Bundle the method returns at once, and both fields keep the values they
    // already hold.
    if (state == null) {
      return;
    }
    target.date = state.getString(BASE_KEY + "date");
target.from = state.getInt(BASE_KEY + "from");
    
  }
}
