/*
 * Copies the "id" and "name" extras, looked up in source through the Finder, into the activity's
 * illnessId and illnessName.
 */
package com.lanbevo.patient.activity.symptom;

import com.f2prateek.dart.Dart.Finder;

public class SymptomQuestionListActivity$$ExtraInjector {
  public static void inject(Finder finder, final SymptomQuestionListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    // A missing extra leaves the field as it was. An extra of another type fails the cast.
    if (value != null) {
      target.illnessId = (Long) value;
    }
    value = finder.getExtra(source, "name");
    if (value != null) {
      target.illnessName = (String) value;
    }
  }
}
