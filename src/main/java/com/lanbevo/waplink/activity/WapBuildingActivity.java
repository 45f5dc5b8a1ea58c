/*
 * Under-construction screen that shows a title in its header and closes when the back button is
 * tapped. On first creation the title comes from the launching intent's "title" extra; on
 * recreation the saved bundle goes to WapLinkBI.initialize instead, and onSaveInstanceState hands
 * the outgoing bundle to WapLinkBI.saveState.
 */
package com.lanbevo.waplink.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanbevo.waplink.R;
import com.lanbevo.waplink.a.WapLinkBI;

/**
 * 建设中界面
 */
public class WapBuildingActivity extends Activity {

    /**
     * Not private, so WapBuildingActivity$$Icicle in the same package can read and write it.
     */
    String title;
    TextView titleView;
    ImageButton backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_waplink_building);
        // initTitle must run before initViews, because initViews copies title into the header
        // view.
        initTitle(savedInstanceState);
        initViews();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_header_title);
        titleView.setText(title);
        backButton = (ImageButton) findViewById(R.id.ibtn_left_small);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTitle(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            title = getIntent().getStringExtra("title");
        } else {
            WapLinkBI.initialize(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WapLinkBI.saveState(this, outState);
    }

}
