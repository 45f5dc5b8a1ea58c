/*
 * Shows one question of a questionnaire as a pager page: its title, a checkable answer list, a
 * "seq/count" counter and back and forward buttons whose labels and enabled state depend on where
 * the question sits in the set. newInstance stores the question and total in the arguments, and
 * onCreate reads them on first creation. The inflated view is cached in rootView and reused
 * whenever the view is rebuilt. The buttons only post a position event on the shared bus carrying
 * seq plus or minus one and the total; the subscriber decides what happens next.
 */
package com.lanbevo.patient.activity.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.a.Events;
import com.lanbevo.patient.activity.symptom.adapter.ListItemQuestionCheckAdapter;
import com.lanbevo.patient.activity.symptom.model.ListItemQuestion;
import com.lanbevo.patient.base.BaseFragment;
import com.lanbevo.patient.lib.R;

public class SymptomQuestionFragment extends BaseFragment {
  private TextView questionText;
  private ListView answerList;
  private Button lastButton;
  private TextView countText;
  private Button nextButton;
  ListItemQuestion question;
  int count;

  private View rootView;
  private ListItemQuestionCheckAdapter answerAdapter;

  /**
   * The keys "questions" and "count" must match the ones onCreate reads back.
   */
  public static SymptomQuestionFragment newInstance(ListItemQuestion question, int count) {
    final SymptomQuestionFragment f = new SymptomQuestionFragment();
    final Bundle args = new Bundle();
    args.putParcelable("questions", question);
    args.putInt("count", count);
    f.setArguments(args);
    return f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are read only on first creation; a recreated fragment takes its fields from the
    // saved bundle instead.
    if (savedInstanceState == null) {
      final Bundle args = getArguments();
      if (args != null) {
        count = args.getInt("count");
        question = args.getParcelable("questions");
      }
    } else {
      BI.inject(this, savedInstanceState);
    }
  }

  /**
   * Built once and reused, so each time the view is rebuilt the same adapter instance is
   * reattached; question must already be set.
   */
  private void ensureAdapter() {
    if (answerAdapter == null) {
      answerAdapter = new ListItemQuestionCheckAdapter(getActivity(), question.answers);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    BI.saveState(this, outState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Views are bound only on the first inflation; later calls return the cached view.
    if (rootView == null) {
      rootView =
          inflater.inflate(R.layout.layout_activity_symptom_question, container, false);
      bindViews(rootView);
    }
    // The cached view may still hang on the previous container, and adding a child that already
    // has a parent throws IllegalStateException, so it is detached first.
    ViewGroup parent = (ViewGroup) rootView.getParent();
    if (parent != null) {
      parent.removeView(rootView);
    }
    return rootView;
  }

  private void bindViews(View rootView) {
    questionText = (TextView) rootView.findViewById(R.id.tv_question);
    answerList = (ListView) rootView.findViewById(R.id.lv_answer);
    lastButton = (Button) rootView.findViewById(R.id.btn_last);
    countText = (TextView) rootView.findViewById(R.id.tv_count);
    nextButton = (Button) rootView.findViewById(R.id.btn_next);
    nextButton.setOnClickListener(new NextQuestionListener(this));
    lastButton.setOnClickListener(new PreviousQuestionListener(this));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    questionText.setText(question.title);
    // count == 1 is tested first, so a lone question (seq 1 of 1) gets a disabled back button and
    // submit, not next; with count 5, seq 1 gives disabled back and next, seq 5 gives back and
    // submit, and seq 3 gives back and next.
    if (count == 1) {
      lastButton.setText(R.string.symptom_question_frist);
      lastButton.setEnabled(false);
      nextButton.setText(R.string.symptom_question_submit);
    } else if (question.seq == 1) {
      lastButton.setText(R.string.symptom_question_frist);
      lastButton.setEnabled(false);
      nextButton.setText(R.string.symptom_question_next);
    } else if (question.seq == count) {
      lastButton.setText(R.string.symptom_question_last);
      nextButton.setText(R.string.symptom_question_submit);
    } else {
      lastButton.setText(R.string.symptom_question_last);
      nextButton.setText(R.string.symptom_question_next);
    }
    // For seq 3 of 5 this reads "3/5".
    countText.setText(question.seq + "/" + count);
    ensureAdapter();
    answerList.setAdapter(answerAdapter);
  }

  static class NextQuestionListener implements View.OnClickListener {
    final SymptomQuestionFragment fragment;

    NextQuestionListener(SymptomQuestionFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
      // seq and count are read at click time; there is no bound check, so on the last question of
      // 5 this posts 6 with 5.
      BusProvider.getBus()
          .post(new Events.SymptomQuestionPositionEvent(fragment.question.seq + 1, fragment.count));
    }
  }

  static class PreviousQuestionListener implements View.OnClickListener {
    final SymptomQuestionFragment fragment;

    PreviousQuestionListener(SymptomQuestionFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
      // Back is disabled on the first question, so in normal use the posted value is at least 1.
      BusProvider.getBus()
          .post(new Events.SymptomQuestionPositionEvent(fragment.question.seq - 1, fragment.count));
    }
  }
}
