/*
 * Home screen of the demo: it fills a list with fifteen labels read from string resources, shows
 * them in a ListView through an adapter, and starts a different demo activity when an entry is
 * tapped. onCreate must run its steps in order: the layout before the view lookups, and the labels
 * before the adapter is built. The list field is shared by the loader and the adapter. Tap
 * handling goes only by list position, so the label order in loadItems and the case numbers in the
 * click switch must stay in step.
 */
package com.ui.rubik.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.BaseUIActivity;
import com.ui.rubik.a.base.adapter.ListItemIdNameAdapter;
import com.ui.rubik.a.base.model.ListItemIdName;
import com.ui.rubik.activity.article.ArticleUIMainActivityUI;
import com.ui.rubik.activity.button.ButtonMainUIActivity;
import com.ui.rubik.activity.carousel.CarouselMainUIActivity;
import com.ui.rubik.activity.check.CheckMainActivity;
import com.ui.rubik.activity.checkboxRadio.CheckboxRadioMainUIActivity;
import com.ui.rubik.activity.datepicker.DatePickerMainActivity;
import com.ui.rubik.activity.dialog.DialogMainUIActivity;
import com.ui.rubik.activity.doctor.DoctorMainActivity;
import com.ui.rubik.activity.empty.EmptyPageMainActivity;
import com.ui.rubik.activity.hospital.HospitalMainActivity;
import com.ui.rubik.activity.list.ListMainActivity;
import com.ui.rubik.activity.report.ReportMainUIActivity;
import com.ui.rubik.activity.spinner.SpinnerMainUIActivity;
import com.ui.rubik.activity.toggle.ToggleMainUIActivity;
import com.ui.rubik.activity.user.UserMainActivity;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class HomeUIActivity extends BaseUIActivity{
	
	/**
	 * Filled once by loadItems and then handed to the adapter. Each entry's index is the position
	 * that the click switch maps to a screen.
	 */
	private ArrayList<ListItemIdName> items = new ArrayList<ListItemIdName>();
	private ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initViews, because findViewById looks up the list view in this layout
		// and would return null without it.
		setContentView(R.layout.layout_ui_list);
		initViews();
		loadItems();
		// Runs after loadItems so the adapter is built over the full list of fifteen labels.
		bindAdapter();
	}
	
	private void initViews(){
		new HeaderView(this).setLeftButtonInvisible(true).setTitleRes(R.string.app_name);
		listView = (ListView)findViewById(R.id.lv);
		// Kept in a local because, inside the anonymous listener below, this means the listener,
		// while Intent needs the activity as its Context.
		final HomeUIActivity activity =this;
		// Each list position opens the matching demo screen
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			  // The position is the index into items, so each case must match the label added at
			  // that index. For example, position 10 is the eleventh label, home_action_21, and it
			  // opens UserMainActivity. There is no default case, so a position outside 0 to 14
			  // does nothing.
			  switch(position){
			  case  0:
			     startActivity(new Intent(activity, EmptyPageMainActivity.class));
			     break;
			  case  1:
			     startActivity(new Intent(activity, ListMainActivity.class));
			     break;
			  case  2:
			     startActivity(new Intent(activity, ToggleMainUIActivity.class));
			     break;
			  case  3:
				 startActivity(new Intent(activity, SpinnerMainUIActivity.class));
			     break;
			  case  4:
			     startActivity(new Intent(activity, CheckboxRadioMainUIActivity.class));
			     break;
			  case  5:
			     startActivity(new Intent(activity, ReportMainUIActivity.class));
			     break;
			  case  6:
			     startActivity(new Intent(activity, ButtonMainUIActivity.class));
			     break;
			  case  7:
			     startActivity(new Intent(activity, DatePickerMainActivity.class));
			     break;
			  case  8:
			     startActivity(new Intent(activity, DialogMainUIActivity.class));
			     break;
			  case  9:
				 startActivity(new Intent(activity, CarouselMainUIActivity.class));
				 break;
			  case 10:
			     startActivity(new Intent(activity, UserMainActivity.class));
				 break;
			  case 11:
				 startActivity(new Intent(activity, HospitalMainActivity.class));
				 break;
			  case 12:
				 startActivity(new Intent(activity, ArticleUIMainActivityUI.class));
				 break;
			  case 13:
				 startActivity(new Intent(activity, CheckMainActivity.class));
				 break;
			  case 14:
				 startActivity(new Intent(activity, DoctorMainActivity.class));
				 break;
			  }
			}
			
		});
	}
	
	/**
	 * The order of the adds sets each label's position in the list. Inserting, removing or
	 * reordering a label moves every later entry off the case it is matched to in the click
	 * switch.
	 */
	private void loadItems(){
		items.add(new ListItemIdName(getString( R.string.home_action_1 )));
		items.add(new ListItemIdName(getString( R.string.home_action_2 )));
		items.add(new ListItemIdName(getString( R.string.home_action_3 )));
		items.add(new ListItemIdName(getString( R.string.home_action_4 )));
		items.add(new ListItemIdName(getString( R.string.home_action_5 )));
		items.add(new ListItemIdName(getString( R.string.home_action_6 )));
		items.add(new ListItemIdName(getString( R.string.home_action_7 )));
		items.add(new ListItemIdName(getString( R.string.home_action_8 )));
		items.add(new ListItemIdName(getString( R.string.home_action_9 )));
		items.add(new ListItemIdName(getString( R.string.home_action_10)));
		// The resource keys jump from home_action_10 to home_action_21. The list positions still
		// run on without a gap, so this label sits at position 10.
		items.add(new ListItemIdName(getString( R.string.home_action_21)));
		items.add(new ListItemIdName(getString( R.string.home_action_22)));
		items.add(new ListItemIdName(getString( R.string.home_action_23)));
		items.add(new ListItemIdName(getString( R.string.home_action_24)));
		items.add(new ListItemIdName(getString( R.string.home_action_25)));
	}
	
	private void bindAdapter(){
		ListItemIdNameAdapter adapter = new ListItemIdNameAdapter(this, items);
		listView.setAdapter(adapter);
	}
}
