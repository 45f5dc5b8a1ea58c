/*
 * BMI calculator screen. It reads height in centimetres and weight in kilograms, rejects values
 * outside the allowed ranges with a toast, and computes the BMI. It then opens ToolResultActivity
 * with three key/value rows (value, rating, advice) and finishes itself. getRating turns the BMI
 * into a pair of string resources. TextWatcherFactory links the submit button to both input
 * fields.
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

import java.util.ArrayList;

/**
 * 体重指数(BMI)
 * 
 */
public class ToolBMIActivity extends BaseActivity {

    EditText heightInput;
    EditText weightInput;

    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_tool_bmi);
        initViews();
        setupListeners();
    }

    private void initViews() {
        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.tool_bmi_title);
        heightInput = (EditText) findViewById(R.id.et_height);
        weightInput = (EditText) findViewById(R.id.et_weight);
        submitButton = (Button) findViewById(R.id.bt_submit);
    }

    private void setupListeners() {
        new TextWatcherFactory().addEditText(heightInput).addEditText(weightInput).setButton(submitButton);
        submitButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                double height;
                double weight;
                try {
                    height = Double.parseDouble(heightInput.getText().toString());
                    weight = Double.parseDouble(weightInput.getText().toString());
                } catch (NumberFormatException e) {
                    height = 0;
                    weight = 0;
                }
                // 身高 50-250 厘米，体重 10-300 公斤
                if (height < 50 || height > 250 || weight < 10 || weight > 300) {
                    Toaster.show(ToolBMIActivity.this, R.string.tool_bmi_input_wrong);
                    return;
                }
                // Height is converted to metres. For example, 170 cm and 65 kg give 65 / (1.7 *
                // 1.7) ≈ 22.49, which is shown as "22.5".
                double bmi = weight / (height / 100 * height / 100);
                Intent intent = new Intent(ToolBMIActivity.this, ToolResultActivity.class);
                ArrayList<ListItemKeyValue> results = new ArrayList<ListItemKeyValue>();
                results.add(new ListItemKeyValue(getString(R.string.tool_bmi_value), String.format("%.1f", bmi)));
                // getRating is called once for each row and returns the same pair both times:
                // index 0 is the rating text and index 1 is the advice text.
                results.add(new ListItemKeyValue(getString(R.string.tool_bmi_result), getString(getRating(bmi)[0])));
                results.add(new ListItemKeyValue(getString(R.string.tool_bmi_suggestion), getString(getRating(bmi)[1])));
                // The rows travel as a Parcelable list under the "result" key.
                intent.putParcelableArrayListExtra("result", results);
                startActivity(intent);
                // Finishing here removes the input form from the back stack, so pressing back on
                // the result screen skips it.
                finish();
            }
        });
    }

    /**
     * 中国成人标准：&lt;18.5 偏瘦，18.5-23.9 正常，24-27.9 偏胖，≥28 肥胖；返回结果和建议
     */
    final int[] getRating(double bmi) {
        // The bounds are half-open: 23.99 rates normal, 24.0 rates little_fat, and 28.0 rates fat.
        if (bmi < 18.5) {
            return new int[] {R.string.tool_bmi_result_thin, R.string.tool_bmi_result_1};
        } else if (bmi < 24) {
            return new int[] {R.string.tool_bmi_result_normal, R.string.tool_bmi_result_2};
        } else if (bmi < 28) {
            return new int[] {R.string.tool_bmi_result_little_fat, R.string.tool_bmi_result_3};
        }
        return new int[] {R.string.tool_bmi_result_fat, R.string.tool_bmi_result_4};
    }
}
