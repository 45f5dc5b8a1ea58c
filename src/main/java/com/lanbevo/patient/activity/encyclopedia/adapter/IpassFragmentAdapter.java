/*
 * Pager adapter that builds one question fragment for each entry in the question list and numbers
 * each question by its page position.
 */
package com.lanbevo.patient.activity.encyclopedia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanbevo.patient.activity.encyclopedia.model.ListItemIpassQuestion;
import com.lanbevo.patient.activity.encyclopedia.tools.ToolIpssQuestionFragment;

import java.util.ArrayList;

public class IpassFragmentAdapter extends FragmentStatePagerAdapter {
    private ArrayList questions;

    public IpassFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The list holds ListItemIpassQuestion objects, and the cast fails for anything else.
        ListItemIpassQuestion question = (ListItemIpassQuestion) questions.get(position);
        // This writes into the shared list item each time a page is built, so seq is always
        // position + 1. Page 0 shows question 1.
        question.seq = position + 1;
        return ToolIpssQuestionFragment.newInstance(question, questions.size());
    }

    public void setQuestions(ArrayList list) {
        this.questions = list;
    }

    @Override
    public int getCount() {
        // Before setQuestions is called, the pager reports zero pages instead of dereferencing the
        // null list.
        return questions == null ? 0 : questions.size();
    }
}
