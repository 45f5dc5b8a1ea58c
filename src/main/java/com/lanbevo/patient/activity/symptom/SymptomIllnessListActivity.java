/*
 * Lists the illnesses for one body part, fetched in a single request keyed by the stored sex, the
 * stored age and the body part id, then opens a question list or a result list for the tapped
 * illness. onCreate calls restoreState before initViews and loadIllnesses because the header title
 * and the request read bodyName and humanBodyId. onSuccess hands the parsed list to showIllnesses,
 * which builds the adapter and the click handling.
 */
package com.lanbevo.patient.activity.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.symptom.adapter.ListItemIllnessAdapter;
import com.lanbevo.patient.activity.symptom.model.ListItemIllness;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.SharePreferenceUtils;
import com.ui.rubik.a.HeaderView;

import java.util.ArrayList;

public class SymptomIllnessListActivity extends BaseLoadingActivity {

	long humanBodyId;

	String bodyName;

	ListView listView;


	@Override
	public void onSuccess(Object resutlObj) {
		// The cast relies on the parser set in loadIllnesses, which reads ListItemIllness objects
		// from the "list" field.
		showIllnesses((ArrayList<ListItemIllness>) resutlObj);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.layout_ui_list);
		restoreState(savedInstanceState);
		initViews();
		loadIllnesses();
	}

	private void initViews() {
		new HeaderView(this).setTitle(bodyName);
		listView = (ListView) findViewById(R.id.lv);
	}

	private void loadIllnesses() {
		// Sex goes as "M" or "F" from the stored flag, and the age comes from the same preferences
		// that SymptomMainActivity writes when an age is picked.
		new RequestPagerBuilder(this).setApi("Z010002")
				.putParam("sex", SharePreferenceUtils.isMale(this) ? "M" : "F")
				.putParam("human_body_id", humanBodyId)
				.putParam("age", SharePreferenceUtils.getAge(this))
				.allInOnePage().setListParser("list", ListItemIllness.class)
				.loadData();
	}

	private void restoreState(Bundle savedInstanceState) {
		BI.inject(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	public void showIllnesses(
			final ArrayList<ListItemIllness> listItemIllnesses) {
		listView.setAdapter(new ListItemIllnessAdapter(this, listItemIllnesses));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ListItemIllness illness = (ListItemIllness) listView
						.getItemAtPosition(position);
				// An illness with questions passes only its id and symptom name on, while any
				// other illness passes the whole item under "item", so ListItemIllness must be
				// storable as an Intent extra.
				if (illness.hasQuestion()) {
					Intent questionIntent = new Intent(
							SymptomIllnessListActivity.this,
							SymptomQuestionListActivity.class);
					questionIntent.putExtra("id", illness.id);
					questionIntent.putExtra("name", illness.symptom);
					startActivity(questionIntent);
				} else {
					Intent listIntent = new Intent(
							SymptomIllnessListActivity.this,
							SymptomSelectResultListActivity.class);
					listIntent.putExtra("item", illness);
					startActivity(listIntent);
				}
			}
		});
	}
}
