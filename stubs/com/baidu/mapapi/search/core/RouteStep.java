/* Stand-in for the Baidu search SDK's RouteStep: one step of a route. */
package com.baidu.mapapi.search.core;

public class RouteStep {

    private final int distance;

    protected RouteStep(int distance) {
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }
}
