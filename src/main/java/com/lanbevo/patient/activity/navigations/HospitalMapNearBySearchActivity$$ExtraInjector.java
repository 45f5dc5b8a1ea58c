/*
 * Copies the "word" extra from the source into the activity's keyword field through the Dart
 * finder.
 */
package com.lanbevo.patient.activity.navigations;

import com.f2prateek.dart.Dart;

public class HospitalMapNearBySearchActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HospitalMapNearBySearchActivity target, Object source) {
    Object temp;

    temp = finder.getExtra(source, "word");
    // An absent extra leaves keyword at its current value.
    if (temp != null) {
      target.keyword = (String) temp;
    }
  }
}
