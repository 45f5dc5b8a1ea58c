/*
 * Turns one walking step's instruction text into a display instruction and a turn code, splitting
 * the text at its last comma; the second constructor takes ready text and leaves the turn empty.
 */
package com.lanbevo.patient.activity.navigations.model;

import com.baidu.mapapi.search.route.WalkingRouteLine;

/**
 * 包装百度地图的步行步路线
 */
public class RouterLineWalkWayModel {

    public String instructions = "", turn = "";

    public RouterLineWalkWayModel(WalkingRouteLine.WalkingStep step) {
        String instr = step.getInstructions();
        String[] instruction = instr.split(",");
        String turnStr = instruction[instruction.length - 1];

        instr = instr.replace(turnStr, "").trim();

        // For "A,B,右转" the last piece "右转" is cut out, leaving "A,B,", and the final comma is
        // dropped to give "A,B"; with no comma the whole text is kept.
        instructions = instruction.length > 1 ? instr.substring(0, instr.length() - 1) : turnStr;

        // 取得转向方向
        turn = turnCode(turnStr.substring(0, 2));

        if ("到达终点".equals(step.getExitInstructions())) {
            instructions = step.getInstructions();
        }
    }

    public RouterLineWalkWayModel(String instructions) {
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
