/*
 * Pages through symptom questions, creating one question fragment per page from a list supplied
 * after construction.
 */
package com.lanbevo.patient.activity.symptom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lanbevo.patient.activity.symptom.SymptomQuestionFragment;
import com.lanbevo.patient.activity.symptom.model.ListItemQuestion;

import java.util.ArrayList;

public class QuestionFragmentAdapter extends FragmentStatePagerAdapter
{
   /**
    * Null until setQuestions is called, during which time getCount reports 0 pages.
    */
   private ArrayList questions;

   public QuestionFragmentAdapter(FragmentManager fm)
   {
      super(fm);
   }

   @Override
   public Fragment getItem(int position)
   {
      ListItemQuestion question = (ListItemQuestion) questions.get(position);
      // Writes the 1-based page number onto the question itself, e.g. position 0 becomes seq 1, so
      // the fragment can show "1 of n".
      question.seq = position + 1;
      return SymptomQuestionFragment.newInstance(question, questions.size());
   }

   /**
    * Does not refresh the pager; callers must notify the adapter after changing the list.
    */
   public void setQuestions(ArrayList list)
   {
      this.questions = list;
   }

   @Override
   public int getCount()
   {
      return questions == null ? 0 : questions.size();
   }

   @Override
   public void setPrimaryItem(ViewGroup container, int position, Object object)
   {
      super.setPrimaryItem(container, position, object);
   }
}
