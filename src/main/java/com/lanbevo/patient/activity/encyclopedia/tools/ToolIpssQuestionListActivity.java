/*
 * Runs the IPSS questionnaire as a ViewPager of question fragments. While resumed, it listens on
 * the bus for two event types: check events that record each question's chosen answer index in
 * answerMap, and position events from the fragments' buttons. A position event either pages to the
 * requested question or, when it points past the end, totals the answers and maps the total to a
 * result text. That text is sent to ToolResultActivity under the "result" extra, and this activity
 * then finishes. answerMap is seeded with each question's first answer, so every question has a
 * value before the user touches it.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lanbevo.patient.activity.encyclopedia.adapter.IpassFragmentAdapter;
import com.lanbevo.patient.activity.encyclopedia.model.ListItemAnswerModel;
import com.lanbevo.patient.activity.encyclopedia.model.ListItemIpassQuestion;
import com.lanbevo.patient.base.BaseFragmentActivity;
import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.a.Events;
import com.lanbevo.patient.lib.R;
import com.squareup.otto.Subscribe;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.model.ListItemKeyValue;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 国际前列腺症状评分表(IPSS)
 * 
 */
public class ToolIpssQuestionListActivity extends BaseFragmentActivity {

    ViewPager viewPager;

    /**
     * initViews must run before initPages, because initPages uses the viewPager that initViews
     * looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ui_viewpager);
        initViews();
        initPages();
    }

    /**
     * Bus registration is paired with unregistration in onPause, so events are received only while
     * this activity is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getBus().unregister(this);
    }

    private void initViews() {
        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.encyclopedia_tools_ipss);
        viewPager = (ViewPager) findViewById(R.id.vpag);
    }

    @Subscribe
    public void next(Events.SymptomQuestionPositionEvent event) {
        if (event != null) {
            // itemPosition below groupPosition marks the end of the questionnaire and leads to
            // scoring. Any other event is a page move.
            if (event.itemPosition < event.groupPosition) {
                int result = 0;
                // Reads keys 1 through answerMap.size(), so question ids must run from 1 without
                // gaps, as initPages builds them (1 to 7).
                for (int i = 1; i <= answerMap.size(); i++) {
                    // Any single answer index above 2 fixes the result at 22 and stops summing,
                    // discarding the partial sum. For example, answers 1, 0, 3 give 22, which
                    // getResultText places in its 20–34 band. Otherwise the indexes are added up,
                    // for example 1+0+2+1+0+0+1 = 5.
                    if (((Integer) answerMap.get(i)) > 2) {
                        result = 22;
                        break;
                    }
                    result += (Integer) answerMap.get(i);
                }
                Intent intent = new Intent(this, ToolResultActivity.class);
                ArrayList<ListItemKeyValue> results = new ArrayList<ListItemKeyValue>();
                results.add(new ListItemKeyValue(getString(R.string.tool_result),
                        getResultText(result)));
                intent.putParcelableArrayListExtra("result", results);
                startActivity(intent);
                finish();
            } else {
                // Pager pages are zero-based while positions are one-based, so position 3 shows
                // page index 2.
                viewPager.setCurrentItem(event.groupPosition - 1);
            }
        }
    }

    /**
     * Raw map from question id to selected answer index. It is filled in initPages and updated by
     * check events.
     */
    private HashMap answerMap;

    @Subscribe
    public void check(Events.IpassQuestionCheckEvent event) {
        // Lazily creates the map in case a check event arrives before initPages has run.
        if (answerMap == null) {
            answerMap = new HashMap<Integer, Integer>();
        }
        if (event != null) {
            // Replaces any earlier choice, so each question keeps only its latest answer.
            answerMap.remove(event.questionIndex);
            answerMap.put(event.questionIndex, event.checkState);
        }
    }

    /**
     * 初始化问题页及默认回答
     */
    @SuppressWarnings({
            "unchecked", "rawtypes"
    })
    private void initPages() {
        // Rebuilt on every onCreate, which resets the answers to the defaults seeded below.
        answerMap = new HashMap<Integer, Integer>();
        IpassFragmentAdapter adapter = new IpassFragmentAdapter(getSupportFragmentManager());
        ArrayList<ListItemIpassQuestion> questions = new ArrayList<ListItemIpassQuestion>();
        // The first argument is the question id, which is also its seq and its key in answerMap.
        questions.add(new ListItemIpassQuestion(1,
                getString(R.string.toolist_qlx_temp1), 0, this));
        questions.add(new ListItemIpassQuestion(2,
                getString(R.string.toolist_qlx_temp2), 0, this));
        questions.add(new ListItemIpassQuestion(3,
                getString(R.string.toolist_qlx_temp3), 0, this));
        questions.add(new ListItemIpassQuestion(4,
                getString(R.string.toolist_qlx_temp4), 0, this));
        questions.add(new ListItemIpassQuestion(5,
                getString(R.string.toolist_qlx_temp5), 0, this));
        questions.add(new ListItemIpassQuestion(6,
                getString(R.string.toolist_qlx_temp6), 0, this));
        questions.add(new ListItemIpassQuestion(7,
                getString(R.string.toolist_qlx_temp7), 1, this));
        // Seeds each question with the index of its first answer, so the scoring loop finds a
        // value for every id even if the user changes no choice.
        for (ListItemIpassQuestion item : questions) {
            answerMap.put(item.questionId, ((ListItemAnswerModel) item.answers.get(0)).index);
        }
        adapter.setQuestions(questions);
        viewPager.setAdapter(adapter);
        // Keeps every question page alive, so each fragment keeps its view and adapter, with the
        // checked answers, while the user swipes back and forth.
        viewPager.setOffscreenPageLimit(questions.size());
    }

    /**
     * Bands are 0, 1–7, 8–19 and 20–34. A total of 5 gives toolist_qlx_temp21. Negative totals and
     * totals of 35 or more fall through to an empty string.
     */
    private String getResultText(int result) {
        if (0 <= result && result < 1) {
            return getString(R.string.toolist_qlx_temp20);
        } else if (1 <= result && result < 8) {
            return getString(R.string.toolist_qlx_temp21);
        } else if (8 <= result && result < 20) {
            return getString(R.string.toolist_qlx_temp22);
        } else if (20 <= result && result < 35) {
            return getString(R.string.toolist_qlx_temp23);
        }
        return "";
    }
}
