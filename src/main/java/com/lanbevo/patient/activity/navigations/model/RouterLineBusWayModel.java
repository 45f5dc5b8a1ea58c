/*
 * Wraps one transit step for a list row, keeping its type, a title, and, for riding steps, the
 * entrance and exit stop titles; the string constructor builds a title-only row whose type stays
 * null.
 */
package com.lanbevo.patient.activity.navigations.model;

import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;

/**
 * 包装百度地图的公交每一步路线
 */
public class RouterLineBusWayModel {

    // 公交名称或步行说明
    public String entranceTitle, exitTitle, title;

    // 每一步的类型
    public TransitStep.TransitRouteStepType stepType = null;

    public RouterLineBusWayModel(TransitRouteLine.TransitStep step) {
        this.stepType = step.getStepType();
        title = stepType.equals(TransitStep.TransitRouteStepType.WAKLING) ?
                step.getInstructions() : step.getVehicleInfo().getTitle();

        // Walking steps leave the entrance and exit titles null.
        if (!stepType.equals(TransitStep.TransitRouteStepType.WAKLING)) {
            entranceTitle = step.getEntrance().getTitle();
            exitTitle = step.getExit().getTitle();
        }
    }

    public RouterLineBusWayModel(String title) {
        this.title = title;
    }

}
