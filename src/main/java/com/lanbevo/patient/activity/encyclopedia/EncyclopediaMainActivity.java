/*
 * Builds the encyclopedia home screen, a menu whose click handlers each open another screen. The
 * four category entries all open EncyclopediaCommonFirstActivity and differ only in an integer
 * "type" extra, 0 to 3, and a "name" extra holding the title from resources. The tools label
 * toggles the tools container and keeps whether it is open in its own selected state. Each tool
 * entry starts its own activity with no extras. All wiring happens once, in initViews, called from
 * onCreate.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.patient.activity.encyclopedia.tools.ToolBMIActivity;
import com.lanbevo.patient.activity.encyclopedia.tools.ToolChildBirthActivity;
import com.lanbevo.patient.activity.encyclopedia.tools.ToolHBVActivity;
import com.lanbevo.patient.activity.encyclopedia.tools.ToolHypertensionActivity;
import com.lanbevo.patient.activity.encyclopedia.tools.ToolIpssQuestionListActivity;
import com.lanbevo.patient.activity.encyclopedia.tools.ToolSmokingActivity;
import com.lanbevo.patient.activity.encyclopedia.tools.ToolTYBActivity;
import com.lanbevo.patient.activity.encyclopedia.tools.ToolZFGActivity;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.ViewUtils;

public class EncyclopediaMainActivity extends BaseActivity{

	/**
	 * Container of the tool entries, shown or hidden by the tools label's click handler.
	 */
	LinearLayout toolsLayout;

	/**
	 * Its selected state records whether the tools list is expanded; R.id.tv_tools is both this
	 * field and the click target below.
	 */
	TextView toolsLabel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_encyclopedia_main);

		initViews();

	}

	private void initViews() {
		new HeaderView(this).setTitleRes(R.string.encyclopedia_title);
		toolsLayout = (LinearLayout) findViewById(R.id.llyt_tools);
		toolsLabel = (TextView) findViewById(R.id.tv_tools);

		// The type codes 0 to 3 in these four handlers are what separates the categories on the
		// shared screen besides the title, so each code must stay unique. The title is read when
		// the click happens.
		findViewById(R.id.tv_diesease).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(EncyclopediaMainActivity.this, EncyclopediaCommonFirstActivity.class).putExtra("type", 0).putExtra(
						"name", getString(R.string.encyclopedia_disease_title)));
			}
		});

		// Type 1 with the medical title.
		findViewById(R.id.tv_medcial).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(EncyclopediaMainActivity.this, EncyclopediaCommonFirstActivity.class).putExtra("type", 1).putExtra(
						"name", getString(R.string.encyclopedia_medical_title)));
			}
		});

		// Type 2 with the first-aid title.
		findViewById(R.id.tv_firstaid).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(EncyclopediaMainActivity.this, EncyclopediaCommonFirstActivity.class).putExtra("type", 2).putExtra(
						"name", getString(R.string.encyclopedia_firstaid_title)));
			}
		});

		// Type 3 with the check title, the last shared-screen category.
		findViewById(R.id.tv_check).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(EncyclopediaMainActivity.this, EncyclopediaCommonFirstActivity.class).putExtra("type", 3).putExtra(
						"name", getString(R.string.encyclopedia_check_title)));
			}
		});

		findViewById(R.id.tv_vaccine).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Vaccines get their own activity rather than a type code, so no extras are
				// attached.
				startActivity(new Intent(EncyclopediaMainActivity.this, EncyclopdiaVaccineActivity.class));
			}
		});

		findViewById(R.id.tv_tools).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// a selected label means the tools are expanded, so hide them and toggle
				ViewUtils.setGone(toolsLayout, toolsLabel.isSelected());
				// Example: starting unselected, the first click passes false and so shows the
				// container, then selects the label. The second click hides it again and clears
				// the selection.
				toolsLabel.setSelected(!toolsLabel.isSelected());
			}
		});

		// Each tool handler from here on starts one tool screen with no extras.
		findViewById(R.id.tv_tools_hbv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(EncyclopediaMainActivity.this, ToolHBVActivity.class));
			}
		});

		findViewById(R.id.tv_tools_ycq).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(EncyclopediaMainActivity.this, ToolChildBirthActivity.class));
			}
		});

		findViewById(R.id.tv_tools_xy).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(EncyclopediaMainActivity.this, ToolSmokingActivity.class));
			}
		});

		findViewById(R.id.tv_tools_bmi).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(EncyclopediaMainActivity.this, ToolBMIActivity.class));
			}
		});

		findViewById(R.id.tv_tools_hxy).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 高血压
				startActivity(new Intent(EncyclopediaMainActivity.this, ToolHypertensionActivity.class));
			}
		});

		findViewById(R.id.tv_tools_zfg).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 脂肪肝
				startActivity(new Intent(EncyclopediaMainActivity.this, ToolZFGActivity.class));
			}
		});

		findViewById(R.id.tv_tools_ipss).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// IPSS评分
				startActivity(new Intent(EncyclopediaMainActivity.this, ToolIpssQuestionListActivity.class));
			}
		});
		
		// The last tool entry. Adding a tool takes a new view id in the layout plus a handler like
		// these.
		findViewById(R.id.tv_tools_tyb).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(EncyclopediaMainActivity.this, ToolTYBActivity.class));
			}
		});

	}

}
