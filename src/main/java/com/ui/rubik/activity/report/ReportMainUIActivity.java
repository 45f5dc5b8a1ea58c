/*
 * Shows a report screen made of two lists: four form rows (faculty, date, time, fee) and two check
 * rows (result, context). Each row pairs a key string with a value string from resources. onCreate
 * sets the layout, looks up both lists, fills the two item lists, then binds each list to its own
 * adapter. The form list uses a key-value adapter and the check list a title-context adapter,
 * though both receive ListItemKeyValue rows.
 */
package com.ui.rubik.activity.report;

import android.os.Bundle;
import android.widget.ListView;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.BaseUIActivity;
import com.ui.rubik.a.base.adapter.ListItemKeyValueAdapter;
import com.ui.rubik.a.base.adapter.ListItemTitleContextAdapter;
import com.ui.rubik.a.base.model.ListItemKeyValue;
import com.ui.rubik.widget.ScrollListView;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ReportMainUIActivity extends BaseUIActivity {

    ListView listView;
    ListView checkListView;
    ArrayList formItems = new ArrayList();
    ArrayList checkItems = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, because findViewById finds nothing until then.
        // initData must run before initAdapters so each adapter is built over filled lists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ui_report);
        initViews();
        initData();
        initAdapters();
    }

    private void initViews() {
        new HeaderView(this).setTitleRes(R.string.home_action_6);
        // Both lists are cast to ScrollListView, so the layout views must be of that type or the
        // cast throws ClassCastException.
        listView = (ScrollListView) findViewById(R.id.sllv);
        checkListView = (ScrollListView) findViewById(R.id.sllv_check);
    }

    private void initData() {
        formItems.add(new ListItemKeyValue(getString(R.string.report_form_faculty),getString(R.string.report_form_faculty_value)));
        formItems.add(new ListItemKeyValue(getString(R.string.report_form_date),getString(R.string.report_form_date_value)));
        formItems.add(new ListItemKeyValue(getString(R.string.report_form_time),getString(R.string.report_form_time_value)));
        formItems.add(new ListItemKeyValue(getString(R.string.report_form_fee),getString(R.string.report_form_fee_value)));
        checkItems.add(new ListItemKeyValue(getString(R.string.report_check_result),getString(R.string.report_check_result_value)));
        checkItems.add(new ListItemKeyValue(getString(R.string.report_check_context),getString(R.string.report_check_context_value)));
    }

    private void initAdapters() {
        ListItemKeyValueAdapter adapter = new ListItemKeyValueAdapter(this,formItems);
        listView.setAdapter(adapter);
        ListItemTitleContextAdapter checkAdapter = new ListItemTitleContextAdapter(this,checkItems);
        checkListView.setAdapter(checkAdapter);
    }
}
