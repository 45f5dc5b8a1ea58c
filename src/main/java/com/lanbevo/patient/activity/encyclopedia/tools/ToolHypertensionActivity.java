/*
 * Runs a thirteen-question yes/no questionnaire by counting the groups whose first option is
 * checked. The count is mapped to one of three result strings, which is shown on
 * ToolResultActivity. onCreate restores saved fields through Icepick and loads the result array.
 * It then binds all thirteen groups to a shared onCheckedChanged, which enables submit only when
 * every group has an answer. The submit listener recomputes score from zero each time, launches
 * the result screen and finishes this one.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.model.ListItemKeyValue;

import java.util.ArrayList;

public class ToolHypertensionActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup questionGroup1;

    private RadioGroup questionGroup2;

    private RadioGroup questionGroup3;

    private RadioGroup questionGroup4;

    private RadioGroup questionGroup5;

    private RadioGroup questionGroup6;

    private RadioGroup questionGroup7;

    private RadioGroup questionGroup8;

    private RadioGroup questionGroup9;

    private RadioGroup questionGroup10;

    private RadioGroup questionGroup11;

    private RadioGroup questionGroup12;

    private RadioGroup questionGroup13;

    private Button submitButton;

    /**
     * Marked for Icepick, so Bundles saves and restores it across recreation. The submit handler
     * resets it to 0 before counting, so a restored value is never read before it is recomputed.
     */
    @Icicle
    int score;

    /**
     * Not annotated, so it is not saved but reloaded from resources in loadState each time. The
     * score bands read entries 0 to 2, so the array needs at least three.
     */
    String[] results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_tool_hypertension);

        loadState(savedInstanceState);
        initViews();
    }

    /**
     * Runs before initViews, so the restored score and the result array are in place before any
     * listener can fire.
     */
    private void loadState(Bundle savedInstanceState) {
        Bundles.restoreInstanceState(this, savedInstanceState);// restore saved fields first
        results = getResources().getStringArray(R.array.tool_hypertension_test_result);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the @Icicle fields into outState after the base class has saved its own state.
        Bundles.saveInstanceState(this, outState);
    }

    private void initViews() {
        new HeaderView(this).setTitle(getString(R.string.tool_hypertension_title));

        questionGroup1 = (RadioGroup) findViewById(R.id.rg_answer1);
        questionGroup1.setOnCheckedChangeListener(this);

        questionGroup2 = (RadioGroup) findViewById(R.id.rg_answer2);
        questionGroup2.setOnCheckedChangeListener(this);

        questionGroup3 = (RadioGroup) findViewById(R.id.rg_answer3);
        questionGroup3.setOnCheckedChangeListener(this);

        questionGroup4 = (RadioGroup) findViewById(R.id.rg_answer4);
        questionGroup4.setOnCheckedChangeListener(this);

        questionGroup5 = (RadioGroup) findViewById(R.id.rg_answer5);
        questionGroup5.setOnCheckedChangeListener(this);

        questionGroup6 = (RadioGroup) findViewById(R.id.rg_answer6);
        questionGroup6.setOnCheckedChangeListener(this);

        questionGroup7 = (RadioGroup) findViewById(R.id.rg_answer7);
        questionGroup7.setOnCheckedChangeListener(this);

        questionGroup8 = (RadioGroup) findViewById(R.id.rg_answer8);
        questionGroup8.setOnCheckedChangeListener(this);

        questionGroup9 = (RadioGroup) findViewById(R.id.rg_answer9);
        questionGroup9.setOnCheckedChangeListener(this);

        questionGroup10 = (RadioGroup) findViewById(R.id.rg_answer10);
        questionGroup10.setOnCheckedChangeListener(this);

        questionGroup11 = (RadioGroup) findViewById(R.id.rg_answer11);
        questionGroup11.setOnCheckedChangeListener(this);

        questionGroup12 = (RadioGroup) findViewById(R.id.rg_answer12);
        questionGroup12.setOnCheckedChangeListener(this);

        questionGroup13 = (RadioGroup) findViewById(R.id.rg_answer13);
        questionGroup13.setOnCheckedChangeListener(this);

        submitButton = (Button) findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交时统计回答"是"的题数
                score = 0;
                // Only child 0 of each group counts as a yes. The first child of each group must
                // be a RadioButton for the cast to succeed.
                for (RadioGroup group : new RadioGroup[] {questionGroup1, questionGroup2, questionGroup3, questionGroup4,
                        questionGroup5, questionGroup6, questionGroup7, questionGroup8, questionGroup9, questionGroup10,
                        questionGroup11, questionGroup12, questionGroup13}) {
                    if (((RadioButton) group.getChildAt(0)).isChecked()) {
                        score++;
                    }
                }
                String result;
                // Scores map to bands: 0 to 2 yes answers give results[0], 3 to 4 give results[1],
                // and 5 to 13 give results[2]. For example, 4 yes answers fail score < 3, pass
                // score < 5 and select results[1].
                if (score < 3) {
                    result = results[0];
                }
                else if (score < 5) {
                    result = results[1];
                }
                else {
                    result = results[2];
                }

                Intent intent = new Intent(ToolHypertensionActivity.this, ToolResultActivity.class);
                // This local list shadows the results field; the string was already picked above.
                ArrayList results = new ArrayList<>();
                results.add(new ListItemKeyValue(getString(R.string.tool_result), result));
                intent.putParcelableArrayListExtra("result", results);
                startActivity(intent);
                // Closing this screen means Back from the result skips the questionnaire.
                finish();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // -1 means no button in that group is checked. All thirteen groups are rechecked on every
        // change, so submit turns on only when the last unanswered group gets an answer.
        boolean enabled = questionGroup1.getCheckedRadioButtonId() != -1 &&
                questionGroup2.getCheckedRadioButtonId() != -1 &&
                questionGroup3.getCheckedRadioButtonId() != -1 &&
                questionGroup4.getCheckedRadioButtonId() != -1 &&
                questionGroup5.getCheckedRadioButtonId() != -1 &&
                questionGroup6.getCheckedRadioButtonId() != -1 &&
                questionGroup7.getCheckedRadioButtonId() != -1 &&
                questionGroup8.getCheckedRadioButtonId() != -1 &&
                questionGroup9.getCheckedRadioButtonId() != -1 &&
                questionGroup10.getCheckedRadioButtonId() != -1 &&
                questionGroup11.getCheckedRadioButtonId() != -1 &&
                questionGroup12.getCheckedRadioButtonId() != -1 &&
                questionGroup13.getCheckedRadioButtonId() != -1;

        submitButton.setEnabled(enabled);
    }
}
