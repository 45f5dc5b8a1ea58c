/*
 * Reads the "id", "name", "type" and "relation_id" extras from the source through the Dart finder
 * into the target activity's fields, skipping any that are absent.
 */
package com.lanbevo.patient.activity.encyclopedia;

import com.f2prateek.dart.Dart;

public class EncyclopediaCommonThirdActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, EncyclopediaCommonThirdActivity target, Object source) {
    Object temp = null;

    temp = finder.getExtra(source, "id");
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

    temp = finder.getExtra(source, "relation_id");
    // A present value must be a Long, or this cast throws ClassCastException.
    if (temp != null) {
      target.relationId = (Long)temp;
    }
  }
}
