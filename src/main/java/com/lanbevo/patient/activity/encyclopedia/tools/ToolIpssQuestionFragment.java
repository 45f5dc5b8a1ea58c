/*
 * Shows one question of a paged questionnaire: the question text, a "seq/count" counter, a list of
 * answers, and previous and next buttons. The question and the total count come from the fragment
 * arguments on first creation and from saved state after recreation, under the same two keys. The
 * buttons do not switch pages themselves. They post a position event on the shared bus with seq +
 * 1 or seq - 1 and the count, and the hosting activity decides whether to move the pager or score
 * the answers. The next button stays disabled until the answer adapter reports an answer through
 * its callback.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.patient.activity.encyclopedia.adapter.ListItemIpassCheckAdapter;
import com.lanbevo.patient.activity.encyclopedia.adapter.ListItemIpassCheckAdapter.chkLinstener;
import com.lanbevo.patient.activity.encyclopedia.model.ListItemIpassQuestion;
import com.lanbevo.patient.base.BaseFragment;
import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.a.Events;
import com.lanbevo.patient.lib.R;

public class ToolIpssQuestionFragment extends BaseFragment {

    private View rootView;
    /**
     * Total number of questions in the set, compared with question.seq to choose the button labels
     * and enabled states.
     */
    int count;
    /**
     * Question shown on this page; its seq is one-based, so seq == 1 is the first page and seq ==
     * count is the last.
     */
    ListItemIpassQuestion question;

    private ListView answerList;

    private ListItemIpassCheckAdapter answerAdapter;
    private TextView questionText;
    private Button lastButton;
    private TextView countText;
    Button nextButton;

    /**
     * The "questions" and "count" keys written here must match the keys read in onCreate and
     * written in onSaveInstanceState.
     */
    public static ToolIpssQuestionFragment newInstance(ListItemIpassQuestion question, int count) {
        ToolIpssQuestionFragment fragment = new ToolIpssQuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("questions", question);
        args.putInt("count", count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null savedInstanceState means a fresh creation, so values come from the arguments;
        // otherwise they come from the bundle filled by onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                count = bundle.getInt("count");
                question = bundle.getParcelable("questions");
            }
        } else {
            count = savedInstanceState.getInt("count");
            question = savedInstanceState.getParcelable("questions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("count", count);
        outState.putParcelable("questions", question);
    }

    /**
     * The adapter is built only once per fragment instance and survives view recreation, so the
     * checked answer and its answered flag persist when the page is rebuilt.
     */
    private void initAdapter() {
        if (answerAdapter == null) {
            answerAdapter = new ListItemIpassCheckAdapter(getActivity(), question.answers,
                    new chkLinstener() {

                        @Override
                        public void onAnswered() {
                            // nextButton is assigned in bindViews, which runs in onCreateView
                            // before onViewCreated calls initAdapter, so it is set by the time
                            // this callback can fire.
                            nextButton.setEnabled(true);
                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The root view is inflated and bound only once; later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_activity_symptom_question, container, false);
            bindViews(rootView);
        }
        // A reused view may still be attached to its old container, and Android throws if a view
        // that already has a parent is added to another, so it is detached first.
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

        // Posts the next position together with the count. On the last question, for example seq 7
        // of 7, this sends 8, which the activity treats as the signal to submit.
        nextButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                BusProvider.getBus().post(
                        new Events.SymptomQuestionPositionEvent(question.seq + 1, count));
            }
        });

        // Posts the previous position. On the first question this button is disabled in
        // onViewCreated, so position 0 is not sent from here.
        lastButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                BusProvider.getBus().post(
                        new Events.SymptomQuestionPositionEvent(question.seq - 1, count));
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        questionText.setText(question.text);
        // button initialization
        if (count == 1) {
            // A single question is both first and last, so previous is disabled and next acts as
            // submit.
            lastButton.setText(R.string.symptom_question_frist);
            lastButton.setEnabled(false);
            nextButton.setText(R.string.symptom_question_submit);
        } else if (question.seq == 1) {
            // First of several questions: there is nothing before it, so previous is disabled and
            // next only advances.
            lastButton.setText(R.string.symptom_question_frist);
            lastButton.setEnabled(false);
            nextButton.setText(R.string.symptom_question_next);
        } else if (question.seq == count) {
            // Last of several questions: next becomes submit, and previous stays enabled.
            lastButton.setText(R.string.symptom_question_last);
            nextButton.setText(R.string.symptom_question_submit);
        } else {
            lastButton.setText(R.string.symptom_question_last);
            nextButton.setText(R.string.symptom_question_next);
        }
        // For example, seq 3 of count 7 shows "3/7".
        countText.setText(question.seq + "/" + count);
        initAdapter();
        // Next is disabled only while nothing is answered. If the adapter is already answered from
        // an earlier view, the button keeps its current state.
        if (!answerAdapter.answered) {
            nextButton.setEnabled(false);
        }
        answerList.setAdapter(answerAdapter);
    }
}
