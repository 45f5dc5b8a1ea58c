/*
 * Parcelable question model for a questionnaire. The public constructor builds six unchecked
 * answers whose labels come from string resources chosen by level. The Parcel constructor and
 * writeToParcel carry the question and its answer list across Android components. Each answer is a
 * ListItemAnswerModel holding this question's id, so it can be matched back to its question.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanbevo.patient.lib.R;

import java.util.ArrayList;

public class ListItemIpassQuestion implements Parcelable {

    public int questionId;

    public String text;

    public int seq;

    public ArrayList answers;

    /**
     * Level 0 and level 1 each pick their own block of six resource labels; for any other level,
     * answers stays null. The Context is used only to resolve those strings.
     */
    public ListItemIpassQuestion(int questionId, String text, int level, Context context) {
        this.text = text;
        this.questionId = questionId;
        // seq starts at 0 here and, within this class, is otherwise only written to and read from
        // the Parcel.
        this.seq = 0;

        if (level == 0) {
            this.answers = new ArrayList();
            // The first argument is the answer's position in the list, so the answer added third
            // has index 2.
            this.answers.add(new ListItemAnswerModel(0, questionId,
                    context.getString(R.string.toolist_qlx_temp8), false));
            this.answers.add(new ListItemAnswerModel(1, questionId,
                    context.getString(R.string.toolist_qlx_temp9), false));
            this.answers.add(new ListItemAnswerModel(2, questionId,
                    context.getString(R.string.toolist_qlx_temp10), false));
            this.answers.add(new ListItemAnswerModel(3, questionId,
                    context.getString(R.string.toolist_qlx_temp11), false));
            this.answers.add(new ListItemAnswerModel(4, questionId,
                    context.getString(R.string.toolist_qlx_temp12), false));
            this.answers.add(new ListItemAnswerModel(5, questionId,
                    context.getString(R.string.toolist_qlx_temp13), false));
        }
        else if (level == 1) {
            this.answers = new ArrayList();
            this.answers.add(new ListItemAnswerModel(0, questionId,
                    context.getString(R.string.toolist_qlx_temp14), false));
            this.answers.add(new ListItemAnswerModel(1, questionId,
                    context.getString(R.string.toolist_qlx_temp15), false));
            this.answers.add(new ListItemAnswerModel(2, questionId,
                    context.getString(R.string.toolist_qlx_temp16), false));
            this.answers.add(new ListItemAnswerModel(3, questionId,
                    context.getString(R.string.toolist_qlx_temp17), false));
            this.answers.add(new ListItemAnswerModel(4, questionId,
                    context.getString(R.string.toolist_qlx_temp18), false));
            this.answers.add(new ListItemAnswerModel(5, questionId,
                    context.getString(R.string.toolist_qlx_temp19), false));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator CREATOR = new Creator() {

        @Override
        public ListItemIpassQuestion createFromParcel(Parcel source) {
            return new ListItemIpassQuestion(source);
        }

        @Override
        public ListItemIpassQuestion[] newArray(int size) {
            return new ListItemIpassQuestion[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: text, seq, questionId, then the answer list.
     * readArrayList is given ListItemAnswerModel's class loader so the nested answers can be
     * rebuilt.
     */
    protected ListItemIpassQuestion(Parcel in) {
        this.text = in.readString();
        this.seq = in.readInt();
        this.questionId = in.readInt();
        this.answers = in.readArrayList(ListItemAnswerModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.seq);
        dest.writeInt(this.questionId);
        dest.writeList(this.answers);
    }
}
