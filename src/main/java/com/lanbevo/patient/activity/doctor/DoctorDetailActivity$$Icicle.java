/*
 * Saves doctorId into a Bundle and reads it back. The key is prefixed with this class's full name
 * to keep it apart from other keys in the same Bundle.
 */
package com.lanbevo.patient.activity.doctor;

import android.os.Bundle;

public final class DoctorDetailActivity$$Icicle {
  private DoctorDetailActivity$$Icicle() {
  }

  private static final String BASE_KEY = "com.lanbevo.patient.activity.doctor.DoctorDetailActivity$$Icicle.";

  public static void saveInstanceState(DoctorDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.doctorId);
  }

  public static void restoreInstanceState(DoctorDetailActivity target, Bundle state) {
    // A null Bundle means there is no saved state, so doctorId keeps its current value.
    if (state == null) {
      return;
    }
    target.doctorId = state.getLong(BASE_KEY + "id");
  }
}
