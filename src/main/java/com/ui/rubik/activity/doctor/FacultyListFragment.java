/*
 * Shows a sample faculty list with the same flow as the doctor list. A single inflated root view
 * is reused across onCreateView calls, and the ListView is found in onViewCreated. In
 * onActivityCreated, seven fixed ListItemIdName entries are bound through a ListItemIdNameAdapter.
 */
package com.ui.rubik.activity.doctor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemIdNameAdapter;
import com.ui.rubik.a.base.model.ListItemIdName;

import java.util.ArrayList;

import rubik.ui.demo.R;

/**
 * 科室列表，仅作示例
 */
public class FacultyListFragment extends Fragment {
	private View rootView;
	private ListView listView;

	/**
	 * Holds the rows handed to the adapter. It is created with the fragment, so it outlives view
	 * recreation.
	 */
	private ArrayList items = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_ui_fragment_list, container, false);
		}

		// Detach the cached view from its previous parent before returning it, since a view may
		// belong to only one parent.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		listView = (ListView) view.findViewById(R.id.lv_fragment);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		addFaculties();
		setupAdapter();
	}

	private void addFaculties() {
		// Reset first, so repeated onActivityCreated calls keep seven rows rather than fourteen.
		items.clear();
		items.add(new ListItemIdName("普通内科"));
		items.add(new ListItemIdName("普通外科"));
		items.add(new ListItemIdName("妇科"));
		items.add(new ListItemIdName("产科"));
		items.add(new ListItemIdName("儿科"));
		items.add(new ListItemIdName("骨科"));
		items.add(new ListItemIdName("耳鼻喉科"));
	}

	private void setupAdapter() {

		// Uses the activity as the context; it is attached by the time onActivityCreated calls
		// this.
		ListItemIdNameAdapter adapter = new ListItemIdNameAdapter(getActivity(), items);
		listView.setAdapter(adapter);

	}

}
