/*
 * Stand-in for the Baidu search SDK's RoutePlanSearch. There is no road or bus data: each search answers, on
 * the main looper, one route computed from its two points (the straight line, its length and a time by mode:
 * driving 30 km/h, walking 4 km/h; a transit plan is that walk). Without both points it answers RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Collections;

public class RoutePlanSearch {

    private static final double DRIVING_SPEED = 30 / 3.6, WALKING_SPEED = 4 / 3.6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Drops the answers not yet delivered and the listener. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    /**
     * Always returns true and asks no server, as do the walking and transit searches here; in the
     * SDK, true only means the request was sent.
     */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        if (found(result, option.from, option.to)) {
            int distance = distance(option.from, option.to);
            String text = "行驶" + distance + "米";
            result.routeLines = Collections.singletonList(new DrivingRouteLine(start(option.from), end(option.to), distance,
                    (int) (distance / DRIVING_SPEED), Collections.singletonList(
                    new DrivingRouteLine.DrivingStep(distance, "直行" + text, "直行到达终点", text))));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        if (found(result, option.from, option.to)) {
            int distance = distance(option.from, option.to);
            result.routeLines = Collections.singletonList(new WalkingRouteLine(start(option.from), end(option.to), distance,
                    (int) (distance / WALKING_SPEED), Collections.singletonList(
                    new WalkingRouteLine.WalkingStep(distance, "步行" + distance + "米,到达终点", "到达终点"))));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        final TransitRouteResult result = new TransitRouteResult();
        // The option's city is never read, so it has no effect on a transit plan here; the SDK's
        // transit search uses it.
        if (found(result, option.from, option.to)) {
            int distance = distance(option.from, option.to);
            result.routeLines = Collections.singletonList(new TransitRouteLine(start(option.from), end(option.to), distance,
                    (int) (distance / WALKING_SPEED), Collections.singletonList(new TransitRouteLine.TransitStep(distance,
                    TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING, null, "步行" + distance + "米",
                    start(option.from), end(option.to)))));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTransitRouteResult(result);
            }
        });
        return true;
    }

    private static boolean found(SearchResult result, PlanNode from, PlanNode to) {
        boolean found = from != null && to != null && from.location != null && to.location != null;
        result.error = found ? SearchResult.ERRORNO.NO_ERROR : SearchResult.ERRORNO.RESULT_NOT_FOUND;
        return found;
    }

    private static int distance(PlanNode from, PlanNode to) {
        return (int) Math.round(DistanceUtil.getDistance(from.location, to.location));
    }

    private static RouteNode start(PlanNode node) {
        return new RouteNode("起点", node.location);
    }

    private static RouteNode end(PlanNode node) {
        return new RouteNode("终点", node.location);
    }
}
