/*
 * Shows a toggle button that reports its state: once the layout is set and the button found, a
 * click listener shows a short toast saying on or off.
 */
package com.ui.rubik.activity.toggle;

import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import com.lanbevo.httpclient.utils.Toaster;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.BaseUIActivity;

import rubik.ui.demo.R;

public class ToggleMainUIActivity extends BaseUIActivity {

    ToggleButton toggleButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ui_toggle_button);
        initViews();
        initListeners();
    }

    private void initViews() {
        new HeaderView(this).setTitleRes(R.string.home_action_3);
        toggleButton = (ToggleButton)findViewById(R.id.tbtn_demo);
    }

    private void initListeners() {
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ToggleButton flips its checked state before the click listener runs, so
                // isChecked reads the new state. A click from off gives true and the toggle_on
                // toast.
                if (toggleButton.isChecked()) {
                    Toaster.showShortResource(ToggleMainUIActivity.this,R.string.toggle_on);
                } else {
                    Toaster.showShortResource(ToggleMainUIActivity.this,R.string.toggle_off);
                }
            }
        });
    }
}
