/*
 * Represents one question with its answers, built from JSON or restored from a Parcel, and
 * sortable by its seq value through compareTo.
 */
package com.lanbevo.patient.activity.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanbevo.httpclient.utils.ParseUtils;
import com.yaming.json.JsonInject;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListItemQuestion implements Parcelable, Comparable {

    public ArrayList answers;
    public long id;
    public String title;
    public int seq;

    @Override
    public int compareTo(Object another) {
        return compareSeq((ListItemQuestion) another);
    }


    public ListItemQuestion(JSONObject srcObj) {
        JsonInject.inject(this, srcObj);
        // After the general injection, answers are taken from the "list1" JSON array and parsed by
        // ParseUtils as ListItemAnswer items.
        answers = ParseUtils.parseList(answers, srcObj.optJSONArray("list1"), ListItemAnswer.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(seq);
        dest.writeList(answers);
    }

    protected ListItemQuestion(Parcel in) {
        id = in.readLong();
        title = in.readString();
        seq = in.readInt();
        answers = new ArrayList<>();
        // Uses the ListItemAnswer class loader so the parceled answer objects can be recreated.
        in.readList(answers, ListItemAnswer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ListItemQuestion> CREATOR = new Parcelable.Creator<ListItemQuestion>() {

        @Override
        public ListItemQuestion createFromParcel(Parcel source) {
            return new ListItemQuestion(source);
        }

        @Override
        public ListItemQuestion[] newArray(int size) {
            return new ListItemQuestion[size];
        }

    };


    /**
     * Orders by seq ascending: with seq 2 against q.seq 5 it returns -1, equal seq values return
     * 0, and a smaller q.seq or a null q returns 1.
     */
    public int compareSeq(ListItemQuestion q) {
        int flag = 1;
        if (q != null) {
            if (q.seq == seq) {
                flag = 0;
            } else if (q.seq >= seq) {
                flag = -1;
            }
        }
        return flag;
    }
}
