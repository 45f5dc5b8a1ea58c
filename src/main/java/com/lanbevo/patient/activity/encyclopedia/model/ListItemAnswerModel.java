/*
 * Parcelable holder for one answer choice: its position, the id of the question it belongs to, its
 * label and its checked state, so lists of answers can be passed between Android components.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListItemAnswerModel implements Parcelable {

    public int questionId;

    public int index;

    public String text;

    public Boolean checked;

    public ListItemAnswerModel(int index, int questionId, String text, Boolean checked) {
        this.index = index;
        this.text = text;
        this.checked = checked;
        this.questionId = questionId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: index, questionId, text,
     * then checked as 1 or 0. Changing either side alone would shift every later value.
     */
    protected ListItemAnswerModel(Parcel in) {
        this(in.readInt(), in.readInt(), in.readString(), in.readInt() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeInt(this.questionId);
        dest.writeString(this.text);
        dest.writeInt(this.checked ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator CREATOR = new Creator() {

        @Override
        public ListItemAnswerModel createFromParcel(Parcel source) {
            return new ListItemAnswerModel(source);
        }

        @Override
        public ListItemAnswerModel[] newArray(int size) {
            return new ListItemAnswerModel[size];
        }
    };
}
