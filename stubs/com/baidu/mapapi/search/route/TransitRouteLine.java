/* Stand-in for the Baidu search SDK's TransitRouteLine. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.List;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {

    TransitRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<TransitStep> steps) {
        super(starting, terminal, distance, duration, steps);
    }

    public static class TransitStep extends RouteStep {

        public enum TransitRouteStepType { BUSLINE, SUBWAY, WAKLING }

        private final TransitRouteStepType type;
        private final VehicleInfo vehicle;
        private final String instructions;
        private final RouteNode entrance, exit;

        TransitStep(int distance, TransitRouteStepType type, VehicleInfo vehicle, String instructions, RouteNode entrance, RouteNode exit) {
            super(distance);
            this.type = type;
            this.vehicle = vehicle;
            this.instructions = instructions;
            this.entrance = entrance;
            this.exit = exit;
        }

        public VehicleInfo getVehicleInfo() {
            return vehicle;
        }

        public TransitRouteStepType getStepType() {
            return type;
        }

        public String getInstructions() {
            return instructions;
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }
    }
}
