/*
 * Saves the activity's keyword into a Bundle under a class-prefixed key, and reads it back on
 * restore.
 */
package com.lanbevo.patient.activity.navigations;

import android.os.Bundle;

public final class HospitalMapNearBySearchActivity$$Icicle {
  private static final String BASE_KEY = "com.lanbevo.patient.activity.navigations.HospitalMapNearBySearchActivity$$Icicle.";

  private HospitalMapNearBySearchActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalMapNearBySearchActivity target, Bundle state) {
    state.putString(BASE_KEY + "word", target.keyword);
  }

  public static void restoreInstanceState(HospitalMapNearBySearchActivity target, Bundle state) {
    // A null state means nothing was saved, so keyword keeps its value.
    if (state == null) {
      return;
    }
    // If the key is missing, keyword is overwritten with null.
    target.keyword = state.getString(BASE_KEY + "word");
  }
}
