/* Stand-in for the Baidu search SDK's DrivingRouteLine. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    DrivingRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<DrivingStep> steps) {
        super(starting, terminal, distance, duration, steps);
    }

    public static class DrivingStep extends RouteStep {
        private final String entrance, exit, instructions;

        DrivingStep(int distance, String entrance, String exit, String instructions) {
            super(distance);
            this.entrance = entrance;
            this.exit = exit;
            this.instructions = instructions;
        }

        public String getEntranceInstructions() {
            return entrance;
        }

        public String getExitInstructions() {
            return exit;
        }

        public String getInstructions() {
            return instructions;
        }
    }
}
