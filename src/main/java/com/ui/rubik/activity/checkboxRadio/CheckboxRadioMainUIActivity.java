/*
 * Demo screen showing two font-styled checkboxes and two font-styled radio boxes, each inside a
 * clickable row. onCreate sets the layout and then initViews sets the header title, looks up the
 * four boxes and wires each row's click to invert its own box's checked state.
 */
package com.ui.rubik.activity.checkboxRadio;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.BaseUIActivity;
import com.ui.rubik.widget.fonts.ui.FontCheckbox;
import com.ui.rubik.widget.fonts.ui.FontRadiobox;

import rubik.ui.demo.R;

public class CheckboxRadioMainUIActivity extends BaseUIActivity {
	FontCheckbox checkboxDemo1, checkboxDemo2;
	FontRadiobox radioDemo1, radioDemo2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ui_checkbox_radio);
		// initViews must run after setContentView, because findViewById only finds views once the
		// layout is inflated.
		initViews();
	}

	private void initViews() {

		new HeaderView(CheckboxRadioMainUIActivity.this).setTitleRes(R.string.home_action_5);

		checkboxDemo1 = (FontCheckbox) findViewById(R.id.ftcb_demo_1);
		checkboxDemo2 = (FontCheckbox) findViewById(R.id.ftcb_demo_2);

		radioDemo1 = (FontRadiobox) findViewById(R.id.ftrb_demo_1);
		radioDemo2 = (FontRadiobox) findViewById(R.id.ftrb_demo_2);

		// each row toggles its own box
		findViewById(R.id.llyt_1).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				checkboxDemo1.setChecked(!checkboxDemo1.isChecked());
			}
		});

		findViewById(R.id.llyt_2).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				checkboxDemo2.setChecked(!checkboxDemo2.isChecked());
			}
		});

		findViewById(R.id.llyt_3).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Writes the inverse of the current state, so tapping an already checked radio row
				// asks it to uncheck. This handler never touches radioDemo2.
				radioDemo1.setChecked(!radioDemo1.isChecked());
			}
		});

		findViewById(R.id.llyt_4).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				radioDemo2.setChecked(!radioDemo2.isChecked());
			}
		});
	}
}
