/* Stand-in for the Baidu search SDK's BikingRouteLine (never searched for). */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class BikingRouteLine extends RouteLine<BikingRouteLine.BikingStep> {

    BikingRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<BikingStep> steps) {
        super(starting, terminal, distance, duration, steps);
    }

    public static class BikingStep extends RouteStep {
        BikingStep(int distance) {
            super(distance);
        }
    }
}
