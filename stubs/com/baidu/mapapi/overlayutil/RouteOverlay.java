/* The app side of the Baidu map samples' overlay utilities (written here): start and end markers of a route. */
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

abstract class RouteOverlay extends OverlayManager {

    RouteLine routeLine;

    RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        // Only start and terminal markers are built here; the sample route overlays also draw the
        // route line and its step nodes.
        if (routeLine != null) {
            add(options, routeLine.getStarting(), getStartMarker());
            add(options, routeLine.getTerminal(), getTerminalMarker());
        }
        return options;
    }

    private static void add(List<OverlayOptions> options, RouteNode node, BitmapDescriptor icon) {
        if (node != null && node.getLocation() != null) {
            options.add(new MarkerOptions().position(node.getLocation()).icon(icon).title(node.getTitle()));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
