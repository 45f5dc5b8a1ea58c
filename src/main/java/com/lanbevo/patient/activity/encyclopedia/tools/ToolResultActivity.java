/*
 * Shows a ListView of result items under a header titled from tool_result, and changes the
 * visibility of tv_smoke_tip when type is 2. onCreate restores resultItems and type through
 * BI.inject before it builds the views. onSaveInstanceState writes both values back through
 * BI.saveState.
 */
package com.lanbevo.patient.activity.encyclopedia.tools;

import android.os.Bundle;
import android.widget.ListView;

import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.ListItemTitleContextAdapter;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 检测结果
 * 
 */
public class ToolResultActivity extends BaseActivity {

    // Filled from the intent extras ("result", "type") and from the saved state
    ArrayList resultItems;
    /**
     * Only the value 2 is checked, in initViews.
     */
    int type;

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_tool_result);
        // Runs before initViews and setupList because they read type and resultItems.
        restoreState(savedInstanceState);
        initViews();
        setupList();
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.inject(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    private void initViews() {
        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.tool_result);
        if (type == 2) {
            ViewUtils.setGone(findViewById(R.id.tv_smoke_tip), false);
        }
        // listView must be found here before setupList attaches the adapter to it.
        listView = (ListView) findViewById(R.id.lv);
    }

    private void setupList() {
        listView.setAdapter(new ListItemTitleContextAdapter(this, resultItems));
    }
}
