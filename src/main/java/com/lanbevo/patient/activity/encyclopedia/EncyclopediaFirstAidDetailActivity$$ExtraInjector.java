/*
 * Copies the "id" and "name" extras found by the Dart finder into the activity's fields, leaving a
 * field as it was when its extra is absent.
 */
package com.lanbevo.patient.activity.encyclopedia;

import com.f2prateek.dart.Dart;

public class EncyclopediaFirstAidDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, EncyclopediaFirstAidDetailActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "id");
    if (value != null) {
      target.firstAidId = (Long) value;
    }

    value = finder.getExtra(source, "name");
    if (value != null) {
      target.name = (String) value;
    }

  }
}
