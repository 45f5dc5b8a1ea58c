/*
 * Lists vaccination items for one date. restoreArgs has BI.inject fill date and from, then derives
 * a scope code and a header title from from. initHeader sets the title and finds the ListView, and
 * requestList sends year, month, day and scope to Z001008. onSuccess hands the parsed list to
 * showList, which binds it and opens the detail screen for a tapped row. The order in onCreate
 * matters, because the header needs title and the request needs date and scope, all set by
 * restoreArgs.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.encyclopedia.adapter.ListItemVaccineCheckAdapter;
import com.lanbevo.patient.activity.encyclopedia.model.ListItemVaccineCheckTitleDate;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;

import java.util.ArrayList;

public class EncyclopdiaVaccineListActivity extends BaseLoadingActivity {
	ListView listView;
	private String title;
	/**
	 * Package-visible so the generated $$Icicle class can read and write it, along with from.
	 */
	String date;
	int from;
	private int scope;
    @Override
    public void onSuccess(Object result) {
    	showList((ArrayList) result);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_ui_list);
        restoreArgs(savedInstanceState);
        initHeader();
        requestList();
    }
    private void initHeader(){
      	new HeaderView(this).setTitle(title);
      	listView = (ListView)findViewById(R.id.lv);
      }
    private void requestList(){
    	// date needs at least three dash-separated integer parts, read as year, month and day;
    	// fewer parts or a non-numeric part throws before any request is sent.
    	String[] dateArgs = date.split("-");
      	new RequestPagerBuilder(this)
      	.setApi("Z001008")
      	.putParam("year", Integer.parseInt(dateArgs[0]))
      	.putParam("month", Integer.parseInt(dateArgs[1]))
      	.putParam("day", Integer.parseInt(dateArgs[2]))
      	.putParam("scope", scope)
      	.allInOnePage()
      	.setListParser("list", ListItemVaccineCheckTitleDate.class)
      	.loadData();
      }
	private void restoreArgs(Bundle savedInstanceState) {
		BI.inject(this, savedInstanceState);
    	// A from value other than FROM_ALL or FROM_RECENT leaves scope at 0 and title null.
    	if(from == EncyclopdiaVaccineActivity.FROM_ALL){
			scope = 0xd8;
			title = getString(R.string.encyclopedia_vaccine_tip4);
		}else if(from == EncyclopdiaVaccineActivity.FROM_RECENT){
			 scope = 0x24;
			title = getString(R.string.encyclopedia_vaccine_tip5);
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Hands the activity to BI so date and from can be read back by restoreArgs when the
		// activity is recreated.
		BI.saveState(this, outState);
	}
	public void showList(final ArrayList list) {
		final ListItemVaccineCheckAdapter adapter = new ListItemVaccineCheckAdapter(this,list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
			}
		});
		// Looks up the tapped row by position in the same list the adapter was built from, and
		// opens its detail with the item's id and type 3.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				//疫苗接种项目
				startActivity(new Intent(EncyclopdiaVaccineListActivity.this, EncyclopediaCommonDetailActivity.class)
				.putExtra("id", ((ListItemVaccineCheckTitleDate)list.get(position)).id)
				.putExtra("type", 3));
			}
		});
	}

}
