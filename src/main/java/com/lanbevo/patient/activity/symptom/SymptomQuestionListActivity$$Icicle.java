/*
 * Saves the activity's illnessId and illnessName into a Bundle under prefixed keys and restores
 * them from it. A null Bundle leaves both fields unchanged.
 */
package com.lanbevo.patient.activity.symptom;

import android.os.Bundle;

/** Helper class for automatically saving and restoring the instance state of a {@link com.lanbevo.patient.activity.symptom.SymptomQuestionListActivity}. */
public final class SymptomQuestionListActivity$$Icicle {
  private SymptomQuestionListActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanbevo.patient.activity.symptom.SymptomQuestionListActivity$$Icicle.";

  public static void saveInstanceState(SymptomQuestionListActivity target, Bundle bundle) {
    // The "id" and "name" labels match the extra names the injector reads.
    bundle.putLong(BASE_KEY + "id", target.illnessId);
    bundle.putString(BASE_KEY + "name", target.illnessName);
  }

  public static void restoreInstanceState(SymptomQuestionListActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // If the keys are absent, the id comes back as 0 and the name as null.
    target.illnessId = bundle.getLong(BASE_KEY + "id");
    target.illnessName = bundle.getString(BASE_KEY + "name");
  }
}
