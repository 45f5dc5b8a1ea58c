/*
 * Copies up to four launch extras, looked up through the Dart finder on the given source, into the
 * route activity's fields: two LatLng map positions and two strings.
 */
package com.lanbevo.patient.activity.navigations;

import com.baidu.mapapi.model.LatLng;
import com.f2prateek.dart.Dart;

public class HospitalRouteActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, HospitalRouteActivity activity, Object source)
    {
        Object extra;
        // Keys differ from field names, so "nowPostion" fills nowPosition and "mPoi" fills poi; a
        // missing key gives null and leaves that field's current value untouched.
        if ((extra = finder.getExtra(source, "nowPostion")) != null) {
            activity.nowPosition = ((LatLng)extra);
        }
        if ((extra = finder.getExtra(source, "mPoi")) != null) {
            activity.poi = ((LatLng)extra);
        }
        if ((extra = finder.getExtra(source, "city")) != null) {
            activity.city = ((String)extra);
        }
        if ((extra = finder.getExtra(source, "from")) != null) {
            activity.from = ((String)extra);
        }
    }
}
