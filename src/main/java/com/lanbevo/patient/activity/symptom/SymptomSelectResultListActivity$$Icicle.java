/*
 * Keeps the activity's selectedPosition across state saves by storing it in a Bundle and reading
 * it back under one prefixed key.
 */
package com.lanbevo.patient.activity.symptom;

import android.os.Bundle;

/** Helper class for automatically saving and restoring the instance state of a {@link SymptomSelectResultListActivity}. */
public final class SymptomSelectResultListActivity$$Icicle {
  private SymptomSelectResultListActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanbevo.patient.activity.symptom.SymptomSelectResultListActivity$$Icicle.";

  public static void saveInstanceState(SymptomSelectResultListActivity target, Bundle bundle) {
    // The label "symptomPosition" differs from the field name, and restore must use the same
    // label.
    bundle.putInt(BASE_KEY + "symptomPosition", target.selectedPosition);
  }

  public static void restoreInstanceState(SymptomSelectResultListActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // An absent key yields 0, which cannot be told apart from a saved position of 0.
    target.selectedPosition = bundle.getInt(BASE_KEY + "symptomPosition");
  }
}
