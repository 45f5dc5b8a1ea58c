/* Stand-in for the Baidu search SDK's OnGetRoutePlanResultListener (the app's listeners come from two SDK versions: biking and mass transit are optional here). */
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {

    void onGetWalkingRouteResult(WalkingRouteResult result);

    void onGetTransitRouteResult(TransitRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);

    /**
     * Optional here; in Baidu's interface these are abstract.
     */
    default void onGetBikingRouteResult(BikingRouteResult result) {
    }

    default void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }
}
