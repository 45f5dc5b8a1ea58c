/*
 * Shows a fixed list of check records, each a title and a date, in a ListView. The view is
 * inflated once and reused, the list view is found in onViewCreated, and onActivityCreated fills
 * the items and attaches the adapter once the list view exists.
 */
package com.ui.rubik.activity.check;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemCheckAdapter;
import com.ui.rubik.a.base.model.ListItemCheckTitleDate;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class CheckListFragment extends Fragment {

	private View rootView;
	private ListView listView;
	/**
	 * Raw list of ListItemCheckTitleDate entries, refilled from scratch by loadItems.
	 */
	private ArrayList items = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// rootView is inflated only on the first call and returned again on later ones.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_ui_fragment_list, container, false);
		}

		// Detaching the reused view from its previous parent avoids the exception Android throws
		// when a view that already has a parent is added again.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		listView = (ListView)view.findViewById(R.id.lv_fragment);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		loadItems();
		setupAdapter();
	}

	//添加数据
	private void loadItems() {
		// Clearing first stops repeated onActivityCreated calls from growing the list beyond seven
		// entries.
		items.clear();

		items.add(new ListItemCheckTitleDate("血常规", "2015-11-11"));
		items.add(new ListItemCheckTitleDate("血常规", "2015-11-11"));
		items.add(new ListItemCheckTitleDate("血常规", "2015-11-11"));
		items.add(new ListItemCheckTitleDate("血常规", "2015-11-11"));
		items.add(new ListItemCheckTitleDate("血常规", "2015-11-11"));
		items.add(new ListItemCheckTitleDate("血常规", "2015-11-11"));
		items.add(new ListItemCheckTitleDate("血常规", "2015-11-11"));
	}

	private void setupAdapter() {
		// The adapter gets the hosting activity as context and the filled items list.
		ListItemCheckAdapter adapter = new ListItemCheckAdapter(getActivity(), items );
		listView.setAdapter(adapter);
	}

}
