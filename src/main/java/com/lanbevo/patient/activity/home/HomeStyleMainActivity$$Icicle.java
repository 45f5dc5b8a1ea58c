/*
 * Saves and restores the activity's style string in a Bundle, under a key made of the class-name
 * prefix plus "style".
 */
package com.lanbevo.patient.activity.home;

import android.os.Bundle;

public final class HomeStyleMainActivity$$Icicle {
  private HomeStyleMainActivity$$Icicle() {
  }

  private static final String BASE_KEY
      = "com.lanbevo.patient.activity.home.HomeStyleMainActivity$$Icicle.";

  public static void saveInstanceState(HomeStyleMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "style", target.style);
  }

  public static void restoreInstanceState(HomeStyleMainActivity target, Bundle state) {
    // A null bundle leaves target.style as it was.
    if (state == null) {
      return;
    }
    target.style = state.getString(BASE_KEY + "style");
  }
}
