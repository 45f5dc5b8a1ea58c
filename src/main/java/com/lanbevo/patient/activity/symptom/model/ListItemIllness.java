/*
 * Models a symptom entry with an id, its text, a question flag and a raw list of answers, built
 * from JSON or from explicit values and carried through a Parcel. Equality and hashing use only
 * the flag, id and symptom, so two entries with different answer lists still compare equal.
 */
package com.lanbevo.patient.activity.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yaming.json.JsonInject;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public class ListItemIllness implements Parcelable {
    public long id;
    public String symptom;
    public String haveQuestion;
    public ArrayList answers = new ArrayList();

    /**
     * Leaves haveQuestion null, which hasQuestion treats as having a question.
     */
    public ListItemIllness(long id, String symptom, ArrayList answers) {
        super();
        this.id = id;
        this.symptom = symptom;
        this.answers = answers;
    }

    public ListItemIllness(JSONObject srcObj) {
        JsonInject.inject(this, srcObj);
    }

    /**
     * Only the exact string "0" means no question; null or any other value, such as "1", returns
     * true.
     */
    public boolean hasQuestion() {
        return !("0".equals(haveQuestion));
    }

    @Override
    public int hashCode() {
        return Objects.hash(haveQuestion, id, symptom);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ListItemIllness other = (ListItemIllness) obj;
        if (haveQuestion == null) {
            if (other.haveQuestion != null)
                return false;
        } else if (!haveQuestion.equals(other.haveQuestion))
            return false;
        if (id != other.id)
            return false;
        if (symptom == null) {
            if (other.symptom != null)
                return false;
        } else if (!symptom.equals(other.symptom))
            return false;
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(symptom);
        dest.writeString(haveQuestion);
        // Fields must be read back in this order (long, string, string, list), or the parcel
        // constructor would misread them.
        dest.writeList(answers);
    }

    protected ListItemIllness(Parcel in) {
        id = in.readLong();
        symptom = in.readString();
        haveQuestion = in.readString();
        // A fresh list is created because readList adds items into the list it is given rather
        // than returning a new one.
        answers = new ArrayList<>();
        in.readList(answers, ArrayList.class.getClassLoader());
    }

    public static final Parcelable.Creator<ListItemIllness> CREATOR = new Parcelable.Creator<ListItemIllness>() {

        @Override
        public ListItemIllness createFromParcel(Parcel source) {
            return new ListItemIllness(source);
        }

        @Override
        public ListItemIllness[] newArray(int size) {
            return new ListItemIllness[size];
        }

    };
}
