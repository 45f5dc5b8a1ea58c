/*
 * A twenty-question self-assessment shown in a ScrollListView. Each ZFGQuestionModel carries a
 * score that the list adapter works with. On submit, the scores of all adapter items are added up,
 * and the total is mapped to a band text. That text is sent to ToolResultActivity as the "result"
 * extra, and this activity finishes. onCreate's order matters: the views must exist before the
 * submit listener and the adapter use them, and the question list must be filled before the
 * adapter is built from it.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.lanbevo.patient.activity.encyclopedia.adapter.ListItemZFGQuestionAdapter;
import com.lanbevo.patient.activity.encyclopedia.model.ZFGQuestionModel;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.model.ListItemKeyValue;
import com.ui.rubik.widget.ScrollListView;

import java.util.ArrayList;

public class ToolZFGActivity extends BaseActivity {

    /**
     * Created in setupAdapter after the submit listener is installed. The listener reads this
     * field only when clicked, by which time onCreate has set it.
     */
    ListItemZFGQuestionAdapter questionAdapter;
    private Button submitButton;
    private ScrollListView questionList;
    /**
     * Raw list holding exactly twenty ZFGQuestionModel items, in display order.
     */
    ArrayList questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_tool_zfg);
        initViews();
        setupSubmit();
        loadQuestions();
        setupAdapter();
    }

    private void initViews() {
        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.encyclopedia_tools_zfg);
        questionList = (ScrollListView) findViewById(R.id.sclv);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    private void setupSubmit() {
        submitButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int result = 0;
                // Adds up the score of every question, so unanswered questions count with whatever
                // score their model holds. For example, twenty scores totalling 12 map to
                // toolist_zfg_temp22.
                for (int i = 0; i < questionAdapter.getCount(); i++) {
                    ZFGQuestionModel zfgQuestionModel = (ZFGQuestionModel) questionAdapter.getItem(i);
                    result += zfgQuestionModel.score;
                }
                Intent intent = new Intent(ToolZFGActivity.this, ToolResultActivity.class);
                ArrayList<ListItemKeyValue> results = new ArrayList<ListItemKeyValue>();
                results.add(new ListItemKeyValue(getString(R.string.tool_result),
                        getResultText(result)));
                intent.putParcelableArrayListExtra("result", results);
                startActivity(intent);
                finish();
            }
        });
    }

    private void loadQuestions() {
        questions = new ArrayList();
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp1)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp2)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp3)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp4)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp5)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp6)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp7)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp8)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp9)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp10)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp11)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp12)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp13)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp14)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp15)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp16)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp17)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp18)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp19)));
        questions.add(new ZFGQuestionModel(getString(R.string.toolist_zfg_temp20)));
    }

    private void setupAdapter() {
        questionAdapter = new ListItemZFGQuestionAdapter(this, questions);
        // The adapter is given the same button whose click handler is installed in setupSubmit.
        questionAdapter.setSubmitButton(submitButton);
        questionList.setAdapter(questionAdapter);
    }

    /**
     * 按总分返回对应的结果文字
     */
    final String getResultText(int result) {
        // Bands are 0–9, 10–24, 25–39 and 40 or more. A negative total returns an empty string.
        if (0 <= result && result < 10) {
            return getString(R.string.toolist_zfg_temp24);
        } else if (10 <= result && result < 25) {
            return getString(R.string.toolist_zfg_temp22);
        } else if (25 <= result && result < 40) {
            return getString(R.string.toolist_zfg_temp23);
        } else if (40 <= result) {
            return getString(R.string.toolist_zfg_temp21);
        }else {
            return "";
        }
    }
}
