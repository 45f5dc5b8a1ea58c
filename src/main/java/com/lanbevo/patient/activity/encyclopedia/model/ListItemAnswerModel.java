package com.lanbevo.patient.activity.encyclopedia.model;

public class ListItemAnswerModel {

    public int questionId;

    public int index;

    public String text;

    public Boolean checked;

    public ListItemAnswerModel(int i, int q, String t, Boolean c) {
        this.index = i;
        this.text = t;
        this.checked = c;
        this.questionId = q;
    }
}
