/*
 * Lets the user pick a date and adds 280 days to it. The result is shown on ToolResultActivity as
 * a single key-value row. onCreate inflates the layout and wires the date picker and the submit
 * button. onClick reads the picker, rejects a date later than now, computes the new date, starts
 * the result screen and then closes this one.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lanbevo.httpclient.utils.DateUtils;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.model.ListItemKeyValue;
import com.ui.rubik.a.utils.DatePickerUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ToolChildBirthActivity extends BaseActivity implements View.OnClickListener {

    private Button submitButton;

    private DatePickerUtils datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_tool_childbirth);
        initViews();
    }

    private void initViews() {
        new HeaderView(this).setTitle(getString(R.string.tool_childbirth_title));

        datePicker = new DatePickerUtils(this);

        submitButton = (Button) findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            // The picked date is compared with the current instant, including its time of day.
            Date current = new Date();
            Date input = DateUtils.parseDate(datePicker.getDate());

            // A picked date after the current moment is refused with a toast, and the screen stays
            // open so the user can pick again.
            if (current.before(input)) {
                Toaster.show(this, R.string.tool_childbirth_input_wrong);
                return;
            }

            String result = calculateDueDate(input);

            Intent intent = new Intent(this, ToolResultActivity.class);
            // The result is wrapped in a one-element list under the key "result", which is the
            // extra the result screen receives.
            ArrayList results = new ArrayList();
            results.add(new ListItemKeyValue(getString(R.string.tool_childbirth_self_tip), result));
            intent.putParcelableArrayListExtra("result", results);
            startActivity(intent);
            // finish() removes this screen, so pressing Back on the result does not return to the
            // picker.
            finish();
        }
    }

    private String calculateDueDate(Date input) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(input);
        // Calendar.add rolls across year ends. For example, day-of-year 1 plus 280 lands on
        // day-of-year 281 of the same year, while a later start date carries into the next year.
        cal.add(Calendar.DAY_OF_YEAR, 280);
        return DateUtils.formatDate(cal.getTime());
    }
}
