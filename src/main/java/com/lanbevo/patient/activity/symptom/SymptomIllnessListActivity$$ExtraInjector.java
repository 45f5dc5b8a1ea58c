/*
 * Copies the "id" and "name" extras from the source into the activity's fields, casting them to
 * Long and String.
 */
package com.lanbevo.patient.activity.symptom;

import com.f2prateek.dart.Dart;

public class SymptomIllnessListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, SymptomIllnessListActivity target, Object source) {
    Object icicle;
        icicle = finder.getExtra(source, "id");
        // A missing extra leaves the field's existing value unchanged.
        if (icicle != null) {
          target.humanBodyId = (Long) (icicle);
        }
    icicle = finder.getExtra(source, "name");
        if (icicle != null) {
          target.bodyName = (String) (icicle);
        }
  }
}
