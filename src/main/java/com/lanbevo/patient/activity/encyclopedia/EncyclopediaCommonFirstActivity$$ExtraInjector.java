/*
 * Reads the "name" and "type" extras from source through the Finder into the target activity's
 * category fields.
 */
package com.lanbevo.patient.activity.encyclopedia;

import com.f2prateek.dart.Dart.Finder;

public class EncyclopediaCommonFirstActivity$$ExtraInjector {
  public static void inject(Finder finder, EncyclopediaCommonFirstActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "name");
    // An extra of another type makes the cast throw ClassCastException, and a missing one leaves
    // the field unchanged.
    if (object != null) {
      target.categoryName = (java.lang.String)object;
    }
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.categoryType = (java.lang.Integer)object;
    }
  }
}
