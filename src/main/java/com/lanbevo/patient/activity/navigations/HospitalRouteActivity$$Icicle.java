/*
 * Writes the route activity's two LatLng positions and two strings into a Bundle and reads them
 * back, so the values can be carried across the activity being recreated; restore only finds them
 * under the exact keys save wrote.
 */
package com.lanbevo.patient.activity.navigations;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class HospitalRouteActivity$$Icicle
{
    private static final String BASE_KEY = "com.lanbevo.patient.activity.navigations.HospitalRouteActivity$$Icicle.";

    private HospitalRouteActivity$$Icicle() {}
    
    public static void saveInstanceState(HospitalRouteActivity activity, Bundle bundle)
    {
        // Each key is the class-qualified prefix plus a short name, keeping these four entries
        // apart from other keys in the same bundle; the city key is spelled "City" with a capital
        // C in both methods.
        bundle.putParcelable("com.lanbevo.patient.activity.navigations.HospitalRouteActivity$$Icicle.nowPostion", activity.nowPosition);
        bundle.putParcelable("com.lanbevo.patient.activity.navigations.HospitalRouteActivity$$Icicle.mPoi", activity.poi);
        bundle.putString("com.lanbevo.patient.activity.navigations.HospitalRouteActivity$$Icicle.City", activity.city);
        bundle.putString("com.lanbevo.patient.activity.navigations.HospitalRouteActivity$$Icicle.from", activity.from);
    }
    
    public static void restoreInstanceState(HospitalRouteActivity activity, Bundle bundle)
    {
        // A null bundle leaves all four fields as they are.
        if (bundle == null) {
            return;
        }
        // A key absent from a non-null bundle reads as null and overwrites the field, unlike the
        // extra injector, which skips null values.
        activity.nowPosition = ((LatLng)bundle.getParcelable("com.lanbevo.patient.activity.navigations.HospitalRouteActivity$$Icicle.nowPostion"));
        activity.poi = ((LatLng)bundle.getParcelable("com.lanbevo.patient.activity.navigations.HospitalRouteActivity$$Icicle.mPoi"));
        activity.city = bundle.getString("com.lanbevo.patient.activity.navigations.HospitalRouteActivity$$Icicle.City");
        activity.from = bundle.getString("com.lanbevo.patient.activity.navigations.HospitalRouteActivity$$Icicle.from");
    }
}
