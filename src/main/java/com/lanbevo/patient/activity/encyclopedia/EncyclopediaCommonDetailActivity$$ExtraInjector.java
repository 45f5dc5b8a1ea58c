/*
 * Reads the "id" and "type" extras from source through the Finder and stores them on the target
 * activity.
 */
package com.lanbevo.patient.activity.encyclopedia;

import com.f2prateek.dart.Dart.Finder;

public class EncyclopediaCommonDetailActivity$$ExtraInjector {
  public static void inject(Finder finder, EncyclopediaCommonDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    // A missing extra skips the assignment, so the field keeps whatever value it already had.
    if (object != null) {
      target.entityId = (java.lang.Long)object;
    }
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.detailType = (java.lang.Integer)object;
    }
  }
}
