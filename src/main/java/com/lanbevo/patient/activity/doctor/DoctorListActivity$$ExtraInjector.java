/*
 * Unlike the detail screen, the "id" extra is optional here: when it is absent, facultyId keeps
 * its prior value instead of causing an error.
 */
package com.lanbevo.patient.activity.doctor;

import com.f2prateek.dart.Dart;

public class DoctorListActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final DoctorListActivity target, Object source) {
    {
      Object extra = finder.getExtra(source, "id");
      if (extra != null) {
        target.facultyId = (Long) extra;
      }
    }
  }
}
