/*
 * Saves and restores the activity's id and name fields in a Bundle, under keys prefixed with this
 * class's qualified name so they do not clash with other entries in the same bundle.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

public final class EncyclopediaFirstAidDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanbevo.patient.activity.encyclopedia.EncyclopediaFirstAidDetailActivity$$Icicle.";

  private EncyclopediaFirstAidDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(EncyclopediaFirstAidDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.firstAidId);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(EncyclopediaFirstAidDetailActivity target, Bundle state) {
    // A null bundle means there is no saved state, so the fields are left as they are.
    if (state == null) {
      return;
    }
    target.firstAidId = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
