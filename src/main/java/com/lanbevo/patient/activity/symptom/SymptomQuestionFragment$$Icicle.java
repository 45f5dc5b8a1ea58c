/*
 * Saves the fragment's question and count into a Bundle and reads them back, each under BASE_KEY
 * plus a field label. Both methods must use the same keys. Restoring does nothing when the Bundle
 * is null.
 */
package com.lanbevo.patient.activity.symptom;

import android.os.Bundle;

import com.lanbevo.patient.activity.symptom.model.ListItemQuestion;

/** Helper class for automatically saving and restoring the instance state of a {@link com.lanbevo.patient.activity.symptom.SymptomQuestionFragment}. */
public final class SymptomQuestionFragment$$Icicle {
  private SymptomQuestionFragment$$Icicle() { }

  /**
   * The prefix holds this helper's full class name, so these entries stay apart from other keys in
   * the same Bundle.
   */
  private static final String BASE_KEY = "com.lanbevo.patient.activity.symptom.SymptomQuestionFragment$$Icicle.";

  public static void saveInstanceState(SymptomQuestionFragment target, Bundle bundle) {
    // The key label is "listItemQuestion", not the field name, so restoreInstanceState must keep
    // using that same label.
    bundle.putParcelable(BASE_KEY + "listItemQuestion", target.question);
    bundle.putInt(BASE_KEY + "count", target.count);
  }

  public static void restoreInstanceState(SymptomQuestionFragment target, Bundle bundle) {
    // Without a Bundle, the fields keep their current values.
    if (bundle == null) {
      return;
    }
    target.question = (ListItemQuestion) bundle.getParcelable(BASE_KEY + "listItemQuestion");
    // If the key is absent, getInt gives 0 and getParcelable gives null.
    target.count = bundle.getInt(BASE_KEY + "count");
  }
}
