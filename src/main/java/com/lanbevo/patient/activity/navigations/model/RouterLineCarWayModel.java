/*
 * Turns one driving step into display fields: the first two characters of the entrance and exit
 * instructions are read as a direction, the rest as a road name, and each direction is mapped to a
 * turn code.
 */
package com.lanbevo.patient.activity.navigations.model;

import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * 包装百度地图的自驾去或每一步路线
 */
public class RouterLineCarWayModel {

    // 进出道路名称、转向代码和说明
    public String entranceRoad = "",
            exitRoad = "",
            entranceTurn = "",
            exitTurn = "",
            instructions = "";

    public RouterLineCarWayModel(DrivingRouteLine.DrivingStep step) {
        String entrance = step.getEntranceInstructions().split("-")[0];
        String exit = step.getExitInstructions();
        String content = step.getInstructions();

        // The instruction must have at least two characters, and replace drops every copy of the
        // direction, so "左转XX路" gives the road "XX路" and the turn "l".
        String entranceDir = entrance.substring(0, 2);
        entranceRoad = entrance.replace(entranceDir, "").trim();

        String exitDir = exit.substring(0, 2);
        exitRoad = exit.replace(exitDir, "").trim();

        entranceTurn = turnCode(entranceDir);
        exitTurn = turnCode(exitDir);

        instructions = content;
    }

    public RouterLineCarWayModel(String instructions) {
        this.instructions = instructions;
    }

    public String turnCode(String name) {
        if ("右转".equals(name)) {
            return "r";
        } else if ("左转".equals(name)) {
            return "l";
        } else {
            return "none";
        }
    }

}
