/*
 * Receives Baidu route-search results for the hospital route screen and writes them into the
 * activity that created this listener. Driving results are stored on the activity and fill up to
 * three distance and time slots, then the first route's detail is shown. Transit results become a
 * list of bus models shown in an expanded sliding panel. Walking results fill summary texts, a
 * step list and a map overlay from the first route. Driving, transit and walking each dismiss the
 * loading dialog after their success or error branch, while biking results are ignored.
 */
package com.lanbevo.patient.activity.navigations;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.activity.navigations.adapter.ListItemRouterAdapter;
import com.lanbevo.patient.activity.navigations.adapter.ListItemRouterWalkWayAdapter;
import com.lanbevo.patient.activity.navigations.model.RouterLineBusModel;
import com.lanbevo.patient.activity.navigations.model.RouterLineWalkWayModel;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the activity so the callbacks can update its views and fields directly.
 */
class HospitalRouteActivity$8 implements OnGetRoutePlanResultListener {
    final HospitalRouteActivity activity;
    
    HospitalRouteActivity$8(final HospitalRouteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onGetBikingRouteResult(final BikingRouteResult bikingRouteResult) {
    }
    
    @Override
    public void onGetDrivingRouteResult(final DrivingRouteResult routeResult) {
        if (SearchResult.ERRORNO.NO_ERROR.equals(routeResult.error)) {
            HospitalRouteActivity.setRouteResultShown(this.activity, true);
            // The cast assumes getRouteLines returns an ArrayList; the list is kept on the
            // activity field that the slot loop below reads by index.
            this.activity.routeLines = (ArrayList<DrivingRouteLine>)routeResult.getRouteLines();
            // With an empty list the car-route layout and slots are left as they were, yet
            // showRouteDetail(0) is still called.
            if (this.activity.routeLines.size() > 0) {
                ViewUtils.setGone(this.activity.carRouteLayout, false);
                // Route i fills slot i of the parallel distanceTextViews, timeTextViews and
                // distanceLayouts lists. Distance uses integer division by 1000, so 2500 becomes 2
                // in the tip text.
                for (int i = 0; i < 3; ++i) {
                    try {
                        ((TextView) this.activity.distanceTextViews.get(i)).setText(String.format(this.activity.getString(R.string.map_router_tip2), new Object[] { ((DrivingRouteLine) this.activity.routeLines.get(i)).getDistance() / 1000 }));
                        ((TextView) this.activity.timeTextViews.get(i)).setText(this.activity.formatDuration(((DrivingRouteLine) this.activity.routeLines.get(i)).getDuration()));
                        // A slot's layout is passed to setGone only after both of its texts are
                        // set, so an exception for a missing route leaves that slot untouched.
                        ViewUtils.setGone((View) this.activity.distanceLayouts.get(i), false);
                    }
                    // fewer than three routes were returned
                    catch (Exception ex) {}
                }
            }
            this.activity.showRouteDetail(0);
        }
        else {
            // Any error code other than NO_ERROR only shows the generic tip, and routeLines keeps
            // its previous value.
            Toaster.showShortResource(this.activity, R.string.map_router_tip1);
        }
        this.activity.loadingDialog.dismiss();
    }
    
    @Override
    public void onGetTransitRouteResult(final TransitRouteResult transitRouteResult) {
        if (transitRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            HospitalRouteActivity.setRouteResultShown(this.activity, true);
            // Each transit line is wrapped in a RouterLineBusModel in the SDK's order, so list
            // positions match route order.
            final ArrayList<RouterLineBusModel> list = new ArrayList<RouterLineBusModel>();
            final Iterator<TransitRouteLine> iterator = transitRouteResult.getRouteLines().iterator();
            while (iterator.hasNext()) {
                list.add(new RouterLineBusModel(iterator.next()));
            }
            final ListItemRouterAdapter adapter = new ListItemRouterAdapter(this.activity, list);
            this.activity.routeListView.setAdapter(adapter);
            this.activity.slidingPanel.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED);
            // The click listener receives the same list the adapter shows, so a clicked position
            // indexes the matching model.
            this.activity.routeListView.setOnItemClickListener(new HospitalRouteActivity$8$1(this, list));
        }
        else if (transitRouteResult.error.equals(SearchResult.ERRORNO.NOT_SUPPORT_BUS_2CITY)) {
            Toaster.showShortResource(this.activity.getApplicationContext(), R.string.bus_no_data);
        }
        else if (transitRouteResult.error.equals(SearchResult.ERRORNO.ST_EN_TOO_NEAR)) {
            Toaster.showShortResource(this.activity.getApplicationContext(), R.string.bus_too_close);
        }
        else {
            Toaster.showShortResource(this.activity, R.string.map_router_tip1);
        }
        this.activity.loadingDialog.dismiss();
    }
    
    @Override
    public void onGetWalkingRouteResult(final WalkingRouteResult walkingRouteResult) {
        if (walkingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            HospitalRouteActivity.setRouteResultShown(this.activity, true);
            // All walking output reads only the first route, so getRouteLines must be non-empty on
            // success.
            this.activity.timeView.setText(this.activity.formatDuration(walkingRouteResult.getRouteLines().get(0).getDuration()));
            this.activity.distanceView.setText(String.format(this.activity.getString(R.string.map_router_tip2), new Object[] { walkingRouteResult.getRouteLines().get(0).getDistance() / 1000 }));
            // The third tip takes the duration divided by 3600, times 255, truncated to int: a
            // duration of 1800 gives 127.
            this.activity.calView.setText(String.format(this.activity.getString(R.string.map_router_tip3), new Object[] { (int) (walkingRouteResult.getRouteLines().get(0).getDuration() / 3600.0 * 255) }));
            final ArrayList<RouterLineWalkWayModel> list = new ArrayList<RouterLineWalkWayModel>();
            // Start and end labels bracket the steps, so a route with n steps gives n + 2 rows.
            list.add(new RouterLineWalkWayModel(this.activity.getString(R.string.map_router_start)));
            final Iterator<WalkingRouteLine.WalkingStep> iterator = walkingRouteResult.getRouteLines().get(0).getAllStep().iterator();
            while (iterator.hasNext()) {
                list.add(new RouterLineWalkWayModel(iterator.next()));
            }
            list.add(new RouterLineWalkWayModel(this.activity.getString(R.string.map_router_end)));
            final ListItemRouterWalkWayAdapter adapter = new ListItemRouterWalkWayAdapter(this.activity, list);
            this.activity.routeListView.setAdapter(adapter);
            // Clears any click listener a transit search left on the shared list view, so walking
            // rows do not trigger it.
            this.activity.routeListView.setOnItemClickListener(null);
            final WalkingRouteOverlay walkingRouteOverlay = new WalkingRouteOverlay(this.activity.baiduMap);
            // The overlay also receives marker clicks on the map.
            this.activity.baiduMap.setOnMarkerClickListener(walkingRouteOverlay);
            // The map is cleared before the overlay is added, removing earlier overlays;
            // zoomToSpan then fits the camera to the route.
            this.activity.baiduMap.clear();
            walkingRouteOverlay.setData(walkingRouteResult.getRouteLines().get(0));
            walkingRouteOverlay.addToMap();
            walkingRouteOverlay.zoomToSpan();
        }
        else {
            Toaster.showShortResource(this.activity, R.string.map_router_tip1);
        }
        this.activity.loadingDialog.dismiss();
    }
}
