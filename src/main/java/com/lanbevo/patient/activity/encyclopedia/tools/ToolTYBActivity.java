/*
 * Waist-to-hip ratio calculator. It reads whole-number waist and hip values and requires each to
 * be between 1 and 200. It then divides waist by hip and picks a rating text, using one set of
 * thresholds when the man option is checked and another otherwise. The rating is passed to
 * ToolResultActivity as a single "result" entry, and this activity finishes. A TextWatcherFactory
 * links both inputs to the submit button.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.model.ListItemKeyValue;
import com.ui.rubik.a.utils.TextWatcherFactory;
import com.ui.rubik.widget.fonts.ui.FontRadiobox;

import java.util.ArrayList;

/**
 * 腰臀比
 * 
 */
public class ToolTYBActivity extends BaseActivity{

    private FontRadiobox manRadio;
    private FontRadiobox womanRadio;
    EditText waistInput;
    EditText hipInput;

    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_tool_tyb);
        // initViews must come first, because setupListeners uses the inputs and the button it
        // looks up.
        initViews();
        setupListeners();
    }

    private void initViews() {
        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.encyclopedia_tools_ytb);
        waistInput = (EditText) findViewById(R.id.edtv_yw);
        hipInput = (EditText) findViewById(R.id.edtv_tw);
        manRadio = (FontRadiobox) findViewById(R.id.ftcb_man);
        womanRadio = (FontRadiobox) findViewById(R.id.ftcb_woman);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    private void setupListeners() {
        new TextWatcherFactory().addEditText(hipInput).addEditText(waistInput).setButton(submitButton);
        submitButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int hip;
                int waist;
                // If either field is not a valid integer (empty, or a decimal such as "80.5"),
                // both values become 0. The waist check below then rejects the input and shows
                // tip12, even when only the hip field was wrong.
                try {
                    hip = Integer.parseInt(hipInput.getText().toString());
                    waist = Integer.parseInt(waistInput.getText().toString());
                } catch (NumberFormatException e) {
                    hip = 0;
                    waist = 0;
                }
                // Waist is validated before hip, so each click shows at most one message.
                if (waist < 1 || waist > 200) {
                    Toaster.show(ToolTYBActivity.this,
                            getString(R.string.encyclopedia_tools_tip12));
                    return;
                } else if (hip < 1 || hip > 200) {
                    Toaster.show(ToolTYBActivity.this,
                            getString(R.string.encyclopedia_tools_tip13));
                    return;
                }
                Intent intent = new Intent(ToolTYBActivity.this, ToolResultActivity.class);
                ArrayList<ListItemKeyValue> results = new ArrayList<ListItemKeyValue>();
                results.add(new ListItemKeyValue(getString(R.string.tool_result),
                        getRatingText(waist, hip)));
                intent.putParcelableArrayListExtra("result", results);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * waist is cast to float before dividing; plain int division of 80 by 100 would give 0. With
     * 80 and 100 the rating is 0.8: a man gets tyb1 (below 0.85), and anyone else gets tyb2 (0.67
     * to below 0.81).
     */
    final String getRatingText(int waist, int hip) {
        String result = null;
        float rating = (float) waist / hip;
        // Any state where the man option is not checked, including neither option being checked,
        // uses the second set of thresholds.
        if (manRadio.isChecked()) {
            // The ranges in each branch do not overlap, so at most one assignment runs. Because
            // validation guarantees hip ≥ 1 and waist ≥ 1, the rating is always positive and one
            // range always matches.
            if (rating >= 0 && rating < 0.85) {
                result = getString(R.string.encyclopedia_tools_tyb1);
            }
            if (rating >= 0.85 && rating < 0.91) {
                result = getString(R.string.encyclopedia_tools_tyb2);
            }
            if (rating >= 0.91) {
                result = getString(R.string.encyclopedia_tools_tyb3);
            }
        } else {
            // This branch has four bands: below 0.67, 0.67 to below 0.81, 0.81 to below 0.86, and
            // 0.86 or more.
            if (rating >= 0 && rating < 0.67) {
                result = getString(R.string.encyclopedia_tools_tyb1);
            }
            if (rating >= 0.67 && rating < 0.81) {
                result = getString(R.string.encyclopedia_tools_tyb2);
            }
            if (rating >= 0.81 && rating < 0.86) {
                result = getString(R.string.encyclopedia_tools_tyb4);
            }
            if (rating >= 0.86) {
                result = getString(R.string.encyclopedia_tools_tyb3);
            }
        }
        return result;
    }
}
