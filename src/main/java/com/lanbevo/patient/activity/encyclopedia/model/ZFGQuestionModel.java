/*
 * Holds one question's text with a score and a selected flag, which start at zero and false.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

public class ZFGQuestionModel {

    public String text;

    public int score;

    public boolean selected;

    public ZFGQuestionModel(String txt) {
        text = txt;
        score = 0;
        selected = false;
    }
}
