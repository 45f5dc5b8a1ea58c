/*
 * Wraps one transit route line for display: the constructor splits its duration into whole hours
 * and minutes, joins the titles of steps that have vehicle info with arrows, and sums the distance
 * of the other steps.
 */
package com.lanbevo.patient.activity.navigations.model;

import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;

/**
 * 包装百度公交路线
 */
public class RouterLineBusModel {

    // 百度路线
    public TransitRouteLine routeLine;

    // 小时
    public int hours;

    // 分钟
    public int minutes;

    // 总距离
    public int totalDistance;

    // 公交名称
    public String vehicleNames = "";

    // 总距离文本
    public String distanceText = "";

    public RouterLineBusModel(TransitRouteLine routeLine) {
        this.routeLine = routeLine;
        int seconds = routeLine.getDuration();
        // Both parts truncate, so 5400 seconds gives 1.5 hours, which yields hours 1 and minutes
        // 30.
        hours = (int) (seconds / 3600.0);
        minutes = (int) ((seconds / 3600.0 - hours) * 60);
        String str = "";
        String arrow = "→";
        for (TransitStep step : routeLine.getAllStep()) {
            if (step.getVehicleInfo() != null) {
                // Only the first title is added without the arrow prefix.
                str = "".equals(vehicleNames) ? step.getVehicleInfo().getTitle() : arrow
                        + step.getVehicleInfo().getTitle();
                vehicleNames += str;
            } else {
                totalDistance += step.getDistance();
            }
        }
    }

}
