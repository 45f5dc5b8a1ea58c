/*
 * Reads the "id", "name" and "type" extras from the source through the Dart finder and stores them
 * in the target activity's fields.
 */
package com.lanbevo.patient.activity.encyclopedia;

import com.f2prateek.dart.Dart;

public class EncyclopediaCommonForthActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, EncyclopediaCommonForthActivity target, Object source) {
    Object temp = null;

    temp = finder.getExtra(source, "id");
    // A null result leaves the field's current value in place.
    if (temp != null) {
      target.classId = (Long)temp;
    }

    temp = finder.getExtra(source, "name");
    if (temp != null) {
      target.itemName = (String)temp;
    }

    temp = finder.getExtra(source, "type");
    if (temp != null) {
      target.type = (Long)temp;
    }
  }
}
