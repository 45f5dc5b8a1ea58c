package com.lanbevo.patient.activity.symptom;

import android.os.Bundle;

/**
 * A helper class to save your icicle. Note this class is never used directly in your codes.
 */
public final class SymptomIllnessListActivity$$Icicle {
  private SymptomIllnessListActivity$$Icicle() {
  }

  /**
   * Prefixing every key with the class name keeps these entries apart from others in the same
   * Bundle.
   */
  private static final String BASE_KEY = "com.lanbevo.patient.activity.symptom.SymptomIllnessListActivity$$Icicle.";

  public static void saveInstanceState(SymptomIllnessListActivity target, Bundle state) {
        state.putLong(BASE_KEY + "id", target.humanBodyId);
        state.putString(BASE_KEY + "name", target.bodyName);
  }

  public static void restoreInstanceState(SymptomIllnessListActivity target, Bundle state) {
        // A null state means a fresh start, so the fields keep their current values.
        if (state == null) {
          return;
        }
        target.humanBodyId = state.getLong(BASE_KEY + "id");
        target.bodyName = state.getString(BASE_KEY + "name");
  }
}
