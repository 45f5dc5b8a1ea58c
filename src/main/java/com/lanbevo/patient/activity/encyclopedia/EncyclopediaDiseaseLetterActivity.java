/*
 * Shows a list of diseases grouped by their first letter, with a side letter bar, and switches to
 * a flat list of search results when a keyword is entered in the header. onCreate loads the full
 * list through RequestPagerBuilder, and the parsed result comes back in onSuccess, which passes it
 * to showList. The searching flag, set in filter, decides which of the two lists the incoming data
 * fills. Tapping a row in either list opens the detail screen with that item's id and name.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.httpclient.widget.DateEmptyView;
import com.lanbevo.patient.activity.encyclopedia.adapter.ListItemEncyclopediaClassAdapter;
import com.lanbevo.patient.activity.encyclopedia.adapter.ListItemEncyclopediaDiseaseAdapter;
import com.lanbevo.patient.activity.encyclopedia.model.ListItemEncyclopediaCommon;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.HeaderView.FilterACT;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.LetterListView;
import com.ui.rubik.widget.LetterListView.OnTouchingLetterChangedListener;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class EncyclopediaDiseaseLetterActivity extends BaseLoadingActivity implements OnItemClickListener, FilterACT {

	private LetterListView mLetterList;
	private StickyListHeadersListView mDiseaseList;
	private ListView searchList;
	private RelativeLayout listLayout;

	ListItemEncyclopediaDiseaseAdapter diseaseAdapter;

	List items = new ArrayList();

	@SuppressWarnings("rawtypes")
	@Override
	public void onSuccess(Object object) {
		// Both the full-list request and the keyword search deliver their parsed list here.
		showList((ArrayList) object);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.layout_ui_sticky_list);
		initViews();
		loadDiseases();
	}

	private void initViews() {
		mDiseaseList = (StickyListHeadersListView) findViewById(R.id.sllv_disease);
		mLetterList = (LetterListView) findViewById(R.id.ltlv);
		listLayout = (RelativeLayout) findViewById(R.id.rlyt_list);
		searchList = (ListView) findViewById(R.id.lv);
		new HeaderView(this).setTitleRes(R.string.encyclopedia_disease_type_3)
				.setupLetterSearch(this, this, mLetterList, R.string.search_disease);

	}

	private void loadDiseases() {
		// Fetches every disease in a single page and parses the response's list field into
		// ListItemEncyclopediaCommon items.
		new RequestPagerBuilder(this).setApi("Z001012").allInOnePage().setListParser("list", ListItemEncyclopediaCommon.class).loadData();
	}

	private boolean searching = false;

	@Override
	public void filter(String key) {
		// Set before the request is sent, so that when its result reaches showList it fills the
		// search list instead of the grouped list.
		searching = true;
		new RequestPagerBuilder(this).allInOnePage().setApi("Z001004").putParam("keyword", key)
				.setListParser("list", ListItemEncyclopediaCommon.class).loadData();
	}

	@Override
	public void resetFilter() {
		// Shows the letter bar and the grouped list again and hides the search layout; the grouped
		// adapter from the first load stays attached.
		ViewUtils.setGone(mLetterList, false);
		ViewUtils.setGone(mDiseaseList, false);
		ViewUtils.setGone(listLayout, true);
	}

	public void showList(ArrayList data) {

		if (searching) {
			ViewUtils.setGone(mLetterList, true);
			ViewUtils.setGone(mDiseaseList, true);
			ViewUtils.setGone(listLayout, false);
			ListItemEncyclopediaClassAdapter adapter = new ListItemEncyclopediaClassAdapter(this, data, false);
			searchList.setAdapter(adapter);

			// The empty-tip view takes the place of the search list whenever the search returns no
			// rows.
			searchList.setEmptyView(findViewById(R.id.llyt_date_empty));
			new DateEmptyView().show(this, R.drawable.ico_empty_tip_8, R.string.empty_tip_4);
			searchList.setOnItemClickListener(this);
		} else {
			// Kept in a field so the letter-bar listener can look up the positions of letters.
			diseaseAdapter = new ListItemEncyclopediaDiseaseAdapter(this, data);
			mDiseaseList.setAdapter(diseaseAdapter);
			mDiseaseList.setOnItemClickListener(this);
			mLetterList.setOnTouchingLetterChangedListener(new OnTouchingLetterChangedListener() {
				@Override
				public void onTouchingLetterChanged(String letter, int index) {
					int position = diseaseAdapter.getPositionForLetter(letter);
					// A negative position is skipped, so touching a letter with no entries leaves
					// the list where it is.
					if (position >= 0) {
						mDiseaseList.setSelection(position);
					}
				}
			});
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// One handler serves both lists; getItemAtPosition asks whichever adapter is attached, and
		// each row is expected to be a ListItemEncyclopediaCommon.
		ListItemEncyclopediaCommon item = (ListItemEncyclopediaCommon) parent.getItemAtPosition(position);
		startActivity(new Intent(this, EncyclopediaCommonDetailActivity.class).putExtra("type", 0).putExtra("id", item.id)
				.putExtra("name", item.name));
	}



}
