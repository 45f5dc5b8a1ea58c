/* Stand-in for the Baidu search SDK's WalkingRouteLine. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    WalkingRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<WalkingStep> steps) {
        super(starting, terminal, distance, duration, steps);
    }

    public static class WalkingStep extends RouteStep {
        private final String instructions, exit;

        WalkingStep(int distance, String instructions, String exit) {
            super(distance);
            this.instructions = instructions;
            this.exit = exit;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getExitInstructions() {
            return exit;
        }
    }
}
