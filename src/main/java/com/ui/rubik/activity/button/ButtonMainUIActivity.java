/*
 * Shows the button demo layout and gives its header a title from a string resource, keeping no
 * state of its own.
 */
package com.ui.rubik.activity.button;

import android.os.Bundle;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.BaseUIActivity;

import rubik.ui.demo.R;

public class ButtonMainUIActivity extends BaseUIActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ui_button);
		setupHeader();
	}

	private void setupHeader() {
		//设置Header
		HeaderView header = new HeaderView(this);
		header.setTitleRes(R.string.home_action_7);
	}

}
