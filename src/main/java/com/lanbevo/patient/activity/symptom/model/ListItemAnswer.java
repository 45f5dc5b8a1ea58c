/*
 * Holds one answer option of a symptom question, filled from JSON through JsonInject and passed
 * between Android components as a Parcelable; the parcel constructor reads the fields back in the
 * same order that writeToParcel writes them.
 */
package com.lanbevo.patient.activity.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemAnswer implements Parcelable {

    public long answerId;
    public String content;
    public int seq;
    public boolean checked;

    public ListItemAnswer(JSONObject srcObj) {
        JsonInject.inject(this, srcObj);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(answerId);
        dest.writeString(content);
        dest.writeInt(seq);
        // The boolean travels as one byte, 1 or 0, and the parcel constructor reads any nonzero
        // byte back as true.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    protected ListItemAnswer(Parcel in) {
        answerId = in.readLong();
        content = in.readString();
        seq = in.readInt();
        checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ListItemAnswer> CREATOR = new Parcelable.Creator<ListItemAnswer>() {

        @Override
        public ListItemAnswer createFromParcel(Parcel source) {
            return new ListItemAnswer(source);
        }

        @Override
        public ListItemAnswer[] newArray(int size) {
            return new ListItemAnswer[size];
        }

    };
}
