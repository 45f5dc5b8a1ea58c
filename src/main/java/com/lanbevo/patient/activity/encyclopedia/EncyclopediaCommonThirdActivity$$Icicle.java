/*
 * Saves the activity's class id, item name, type and relation id into a Bundle under prefixed keys
 * and restores them from it, so the fields survive the activity being recreated.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

public final class EncyclopediaCommonThirdActivity$$Icicle {
  private static final String BASE_KEY = "com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonThirdActivity$$Icicle.";

  private EncyclopediaCommonThirdActivity$$Icicle() {}

  public static void saveInstanceState(EncyclopediaCommonThirdActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
    state.putString(BASE_KEY + "name", target.itemName);
    state.putLong(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "relation_id", target.relationId);
  }

  public static void restoreInstanceState(EncyclopediaCommonThirdActivity target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their values.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
    target.itemName = state.getString(BASE_KEY + "name");
    target.type = state.getLong(BASE_KEY + "type");
    // getLong returns 0 for a key that is absent.
    target.relationId = state.getLong(BASE_KEY + "relation_id");
  }
}
