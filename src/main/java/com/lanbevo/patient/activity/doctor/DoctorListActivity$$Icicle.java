/*
 * Saves facultyId under a class-prefixed key and restores it only when a saved Bundle is supplied;
 * with null, restoring does nothing.
 */
package com.lanbevo.patient.activity.doctor;

import android.os.Bundle;

public final class DoctorListActivity$$Icicle {
  private DoctorListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "com.lanbevo.patient.activity.doctor.DoctorListActivity$$Icicle.";

  public static void saveInstanceState(DoctorListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.facultyId);
  }

  public static void restoreInstanceState(DoctorListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // Bundle.getLong returns 0 when the key is missing, so a Bundle that was never saved here
    // resets facultyId to 0.
    target.facultyId = state.getLong(BASE_KEY + "id");
  }
}
