/*
 * Copies the fragment's flag, longitude and latitude into a Bundle and back, each under a key
 * built from one shared prefix so they stay apart from other bundle entries.
 */
package com.lanbevo.patient.activity.navigation;

import android.os.Bundle;

/**
 * Saves and restores the fragment's state under prefixed bundle keys.
 */
public final class HospitalPeripheryFragment$$Icicle {
  private static final String BASE_KEY = "com.lanbevo.patient.activity.navigation.HospitalPeripheryFragment$$Icicle.";

  private HospitalPeripheryFragment$$Icicle() {
  }

  public static void saveInstanceState(HospitalPeripheryFragment target, Bundle b) {
    b.putInt(BASE_KEY + "flag", target.flag);
    b.putDouble(BASE_KEY + "longitude", target.longitude);
    b.putDouble(BASE_KEY + "latitude", target.latitude);
  }

  public static void restoreInstanceState(HospitalPeripheryFragment target, Bundle b) {
    // A null bundle leaves all three fields at their current values.
    if (b == null) {
      return;
    }
    // If a key is absent from a non-null bundle, the field reads back as 0 or 0.0.
    target.flag = b.getInt(BASE_KEY + "flag");
    target.longitude = b.getDouble(BASE_KEY + "longitude");
    target.latitude = b.getDouble(BASE_KEY + "latitude");
  }
}
