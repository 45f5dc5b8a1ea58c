/*
 * Copies the "style" and "exit" extras, looked up through the Dart finder, onto the activity's
 * fields; a field keeps its current value when its extra is absent.
 */
package com.lanbevo.patient.activity.home;

import com.f2prateek.dart.Dart;

public class HomeStyleMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HomeStyleMainActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "style");
    if (temp != null) {
      target.style = (java.lang.String) temp;
    }
    temp = finder.getExtra(source, "exit");
    if (temp != null) {
      target.exit = (java.lang.Boolean) temp;
    }
  }
}
