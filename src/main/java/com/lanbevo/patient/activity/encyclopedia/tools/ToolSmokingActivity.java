/*
 * Smoking-harm self test. It reads years smoked and cigarettes per day, validates both, and opens
 * ToolResultActivity with three rows: the smoking index with its risk level, the total cigarettes
 * smoked, and the estimated tar in grams. The tar per cigarette depends on which tar radio button
 * is checked. The result intent also carries type 2, and this screen finishes after starting it.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.model.ListItemKeyValue;
import com.ui.rubik.a.utils.TextWatcherFactory;

import java.util.ArrayList;

/**
 * 吸烟危害自测
 * 
 */
public class ToolSmokingActivity extends BaseActivity {

    EditText timeInput;
    EditText quantityInput;
    private RadioButton tarHigh;
    private RadioButton tarLow;

    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_tool_smoke);
        initViews();
        setupListeners();
    }

    private void initViews() {
        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.tool_smoke_title);
        timeInput = (EditText) findViewById(R.id.et_smoke_time);
        quantityInput = (EditText) findViewById(R.id.et_smoke_quantity);
        tarHigh = (RadioButton) findViewById(R.id.tool_smoke_ra_h);
        tarLow = (RadioButton) findViewById(R.id.tool_smoke_ra_l);
        submitButton = (Button) findViewById(R.id.bt_submit);
    }

    private void setupListeners() {
        new TextWatcherFactory().addEditText(timeInput).addEditText(quantityInput).setButton(submitButton);
        submitButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int years;
                int quantity;
                try {
                    years = Integer.parseInt(timeInput.getText().toString());
                    quantity = Integer.parseInt(quantityInput.getText().toString());
                } catch (NumberFormatException e) {
                    years = 0;
                    quantity = 0;
                }
                // Years must be 1–80 and quantity 1–100. Each failed bound shows its own message
                // and stops the calculation.
                if (years < 1 || years > 80) {
                    Toaster.show(ToolSmokingActivity.this, R.string.tool_smoke_input_wrong_time);
                    return;
                } else if (quantity < 1) {
                    Toaster.show(ToolSmokingActivity.this, R.string.tool_smoke_input_wrong_amount_1);
                    return;
                } else if (quantity > 100) {
                    Toaster.show(ToolSmokingActivity.this, R.string.tool_smoke_input_wrong_amount_2);
                    return;
                }
                // 吸烟指数 = 每天支数 × 烟龄(年)，≥400 为肺癌高危
                int index = quantity * years;
                // The 365L literal forces long arithmetic. At the limits the total is 365 * 100 *
                // 80 = 2,920,000. For example, 20 a day for 10 years gives index 200 and a total
                // of 73000.
                long total = 365L * quantity * years;
                // 每支焦油：高 15 毫克，中 10 毫克，低 5 毫克
                int tar = tarHigh.isChecked() ? 15 : tarLow.isChecked() ? 5 : 10;
                // If neither the high nor the low radio is checked, the tar value above falls back
                // to the middle value.
                Intent intent = new Intent(ToolSmokingActivity.this, ToolResultActivity.class);
                ArrayList<ListItemKeyValue> results = new ArrayList<ListItemKeyValue>();
                // Risk bands: an index below 200 is low, 200 to 399 is medium, and 400 or more is
                // high. The example index 200 is therefore medium.
                results.add(new ListItemKeyValue(getString(R.string.tool_smoke_result_title_1),
                        index + (index < 200 ? "，低危" : index < 400 ? "，中危" : "，肺癌高危")));
                results.add(new ListItemKeyValue(getString(R.string.tool_smoke_result_title_2), total + "支"));
                // Milligrams are divided by 1000 with integer division, so the result truncates.
                // 73000 cigarettes at 10 mg give 730 g, while 365 at 5 mg (1825 mg) give 1 g.
                results.add(new ListItemKeyValue(getString(R.string.tool_smoke_result_title_3), (total * tar / 1000) + "克"));
                intent.putParcelableArrayListExtra("result", results);
                // Only this tool adds a type extra. ToolBMIActivity sends none.
                intent.putExtra("type", 2);
                startActivity(intent);
                finish();
            }
        });
    }
}
