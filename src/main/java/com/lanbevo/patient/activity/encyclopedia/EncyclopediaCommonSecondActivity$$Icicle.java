/*
 * Writes the activity's class id, item name and type into a Bundle and reads them back under the
 * same keys, so the fields survive the activity being recreated.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

public final class EncyclopediaCommonSecondActivity$$Icicle {
  /**
   * The prefix keeps these keys apart from other entries in the shared Bundle.
   */
  private static final String BASE_KEY = "com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonSecondActivity$$Icicle.";

  private EncyclopediaCommonSecondActivity$$Icicle() {}

  public static void saveInstanceState(EncyclopediaCommonSecondActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
    state.putString(BASE_KEY + "name", target.itemName);
    state.putLong(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(EncyclopediaCommonSecondActivity target, Bundle state) {
    // With no saved Bundle, the fields keep their values.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
    target.itemName = state.getString(BASE_KEY + "name");
    target.type = state.getLong(BASE_KEY + "type");
  }
}
