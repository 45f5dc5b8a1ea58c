/*
 * Copies the activity's navigation target (latitude, longitude, title) into a Bundle and back,
 * under keys prefixed with this class's full name to avoid clashing with other entries. Both
 * static methods must build identical key strings.
 */
package com.lanbevo.patient.activity.navigation;

import android.os.Bundle;

public final class HospitalMapNavigationActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanbevo.patient.activity.navigation.HospitalMapNavigationActivity$$Icicle.";

  private HospitalMapNavigationActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanbevo.patient.activity.navigation.HospitalMapNavigationActivity target, Bundle state) {
    state.putDouble(BASE_KEY + "targetLatitude", target.targetLatitude);
    state.putDouble(BASE_KEY + "targetLongitude", target.targetLongitude);
    state.putString(BASE_KEY + "targetTitle", target.targetTitle);
  }

  public static void restoreInstanceState(com.lanbevo.patient.activity.navigation.HospitalMapNavigationActivity target, Bundle state) {
    // A null bundle leaves the target's fields unchanged.
    if (state == null) {
        return;
    }
    // Bundle.getDouble yields 0.0 when a key is absent.
    target.targetLatitude = state.getDouble(BASE_KEY + "targetLatitude");
    target.targetLongitude = state.getDouble(BASE_KEY + "targetLongitude");
    target.targetTitle = state.getString(BASE_KEY + "targetTitle");
  }
}
