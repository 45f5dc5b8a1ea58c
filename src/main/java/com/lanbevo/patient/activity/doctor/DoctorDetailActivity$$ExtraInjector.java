/*
 * Sets doctorId from the "id" extra, which is required: when it is absent, injection throws.
 */
package com.lanbevo.patient.activity.doctor;

import com.f2prateek.dart.Dart;

public class DoctorDetailActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final DoctorDetailActivity target, Object source) {
    {
      Object extra = finder.getExtra(source, "id");
      if (extra == null) {
        throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
      }
      // The cast expects a boxed Long; an extra of any other type throws ClassCastException.
      target.doctorId = (Long) extra;
    }
  }
}
