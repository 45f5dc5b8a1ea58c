/*
 * Collects five two-option radio answers and encodes each as 1 or 2. It then maps the five-value
 * combination to one of fifteen result strings from a resource array and shows the chosen one on
 * ToolResultActivity. All five groups share onCheckedChanged, which enables submit once each group
 * has a checked button. On submit, readSelections refreshes the selection fields from the views. A
 * fixed chain of fourteen distinct patterns then picks an index, and index 14 is the fallback for
 * every other combination.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.model.ListItemKeyValue;

import java.util.ArrayList;

public class ToolHBVActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    private RadioGroup groupA;

    private RadioGroup groupB;

    private RadioGroup groupC;

    private RadioGroup groupD;

    private RadioGroup groupE;

    private Button submitButton;

    private int selectionA = 1;// 1 when the first option is checked, 2 otherwise

    /**
     * Groups B to E use the same 1/2 encoding. readSelections overwrites these initial values
     * before every use in onClick.
     */
    private int selectionB = 1;

    private int selectionC = 1;

    private int selectionD = 1;

    private int selectionE = 1;

    /**
     * Loaded in onCreate from R.array.tool_hbv_result. onClick reads indexes 0 to 14 from it, so
     * the array needs at least fifteen entries.
     */
    private String[] results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_tool_hbv);
        initViews();
        loadResults();
    }

    private void initViews() {
        new HeaderView(this).setTitleRes(R.string.encyclopedia_tools_hbv);

        groupA = (RadioGroup) findViewById(R.id.rg_hbv_a);
        groupA.setOnCheckedChangeListener(this);

        groupB = (RadioGroup) findViewById(R.id.rg_hbv_b);
        groupB.setOnCheckedChangeListener(this);

        groupC = (RadioGroup) findViewById(R.id.rg_hbv_c);
        groupC.setOnCheckedChangeListener(this);

        groupD = (RadioGroup) findViewById(R.id.rg_hbv_d);
        groupD.setOnCheckedChangeListener(this);

        groupE = (RadioGroup) findViewById(R.id.rg_hbv_e);
        groupE.setOnCheckedChangeListener(this);

        submitButton = (Button) findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(this);
    }

    private void loadResults() {
        results = getResources().getStringArray(R.array.tool_hbv_result);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // getCheckedRadioButtonId returns -1 for a group with nothing checked. Submit is therefore
        // enabled only when all five groups have an answer. The group and checkedId arguments are
        // ignored because the whole state is rechecked on each change.
        boolean enabled = groupA.getCheckedRadioButtonId() != -1 &&
                groupB.getCheckedRadioButtonId() != -1 && groupC.getCheckedRadioButtonId() != -1 &&
                groupD.getCheckedRadioButtonId() != -1 && groupE.getCheckedRadioButtonId() != -1;

        submitButton.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            // Selections are read fresh from the views on each submit, not tracked in
            // onCheckedChanged, so the fields always match the screen at this point.
            readSelections();

            String result;

            // Each branch tests the full tuple A, B, C, D, E, and no two branches share a tuple,
            // so branch order does not change the outcome. For example, answers 2,1,1,1,2 fail the
            // first five branches and select results[5].
            if (selectionA == 2 &&
                    selectionB == 1 && selectionC == 1 && selectionD == 1 && selectionE == 1) {
                result = results[0];
            }
            else if (selectionA == 2 &&
                    selectionB == 1 && selectionC == 2 && selectionD == 1 && selectionE == 2) {
                result = results[1];
            }
            else if (selectionA == 2 &&
                    selectionB == 1 && selectionC == 1 && selectionD == 2 && selectionE == 2) {
                result = results[2];
            }
            else if (selectionA == 2 &&
                    selectionB == 1 && selectionC == 2 && selectionD == 1 && selectionE == 1) {
                result = results[3];
            }
            else if (selectionA == 2 &&
                    selectionB == 1 && selectionC == 2 && selectionD == 2 && selectionE == 2) {
                result = results[4];
            }
            else if (selectionA == 2 &&
                    selectionB == 1 && selectionC == 1 && selectionD == 1 && selectionE == 2) {
                result = results[5];
            }
            else if (selectionA == 1 &&
                    selectionB == 1 && selectionC == 1 && selectionD == 1 && selectionE == 2) {
                result = results[6];
            }
            else if (selectionA == 1 &&
                    selectionB == 2 && selectionC == 1 && selectionD == 2 && selectionE == 2) {
                result = results[7];
            }
            else if (selectionA == 1 &&
                    selectionB == 2 && selectionC == 1 && selectionD == 1 && selectionE == 1) {
                result = results[8];
            }
            else if (selectionA == 1 &&
                    selectionB == 2 && selectionC == 1 && selectionD == 1 && selectionE == 2) {
                result = results[9];
            }
            else if (selectionA == 1 &&
                    selectionB == 1 && selectionC == 1 && selectionD == 2 && selectionE == 2) {
                result = results[10];
            }
            else if (selectionA == 1 &&
                    selectionB == 1 && selectionC == 1 && selectionD == 1 && selectionE == 1) {
                result = results[11];
            }
            else if (selectionA == 2 &&
                    selectionB == 2 && selectionC == 2 && selectionD == 1 && selectionE == 2) {
                result = results[12];
            }
            else if (selectionA == 2 &&
                    selectionB == 2 && selectionC == 2 && selectionD == 2 && selectionE == 2) {
                result = results[13];
            }
            else {
                // Eighteen of the 32 possible combinations are not listed above and all land here;
                // for example, 1,1,2,1,1 gives results[14].
                result = results[14];
            }

            Intent intent = new Intent(this, ToolResultActivity.class);
            // From here on, this local list shadows the results field. The string array was
            // already read above to pick result.
            ArrayList results = new ArrayList();
            results.add(new ListItemKeyValue(getString(R.string.tool_result), result));
            intent.putParcelableArrayListExtra("result", results);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Only child 0 of each group is inspected. If it is checked the answer is 1; otherwise it is
     * 2, so any other checked child, or none at all, reads as 2. The first child of each group
     * must be a RadioButton, or the cast fails.
     */
    private void readSelections() {
        if (((RadioButton) groupA.getChildAt(0)).isChecked()) {
            selectionA = 1;
        }
        else {
            selectionA = 2;
        }

        if (((RadioButton) groupB.getChildAt(0)).isChecked()) {
            selectionB = 1;
        }
        else {
            selectionB = 2;
        }

        if (((RadioButton) groupC.getChildAt(0)).isChecked()) {
            selectionC = 1;
        }
        else {
            selectionC = 2;
        }

        if (((RadioButton) groupD.getChildAt(0)).isChecked()) {
            selectionD = 1;
        }
        else {
            selectionD = 2;
        }

        if (((RadioButton) groupE.getChildAt(0)).isChecked()) {
            selectionE = 1;
        }
        else {
            selectionE = 2;
        }
    }
}
