/*
 * Displays four sample examination rows in a ListView through ListItemCheckExamineAdapter. The
 * root view is inflated once and reused, and it is detached from any previous parent before being
 * returned. onViewCreated finds the list, and onActivityCreated then fills the rows and binds the
 * adapter, in that order.
 */
package com.ui.rubik.activity.check;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemCheckExamineAdapter;
import com.ui.rubik.a.base.model.ListItemCheckExamine;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class CheckExamineDetailFragment extends Fragment{

	ListView listView;

	private View rootView;

	/**
	 * A raw ArrayList holding ListItemCheckExamine rows, which is handed to the adapter.
	 */
	ArrayList items = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_ui_check_examine, container, false);
		}

		// Detaching is needed because the kept view may still sit in an old container, and
		// attaching it a second time would throw.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		listView = (ListView) view.findViewById(R.id.sllv_examine);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The rows have to be loaded before the adapter is created over them.
		loadItems();
		setupAdapter();

	}

	private void loadItems() {
		// Clearing keeps a second run from doubling the four rows, which differ only in their last
		// argument, "0" to "3", and in the longer name of the first row.
		items.clear();
		items.add(new ListItemCheckExamine("白细胞计数白细胞计数白细胞计数", "参考范围：64。0-83。1", "2.6", "10E9L","0"));
		items.add(new ListItemCheckExamine("白细胞计数", "参考范围：64。0-83。1", "2.6", "10E9L","1"));
		items.add(new ListItemCheckExamine("白细胞计数", "参考范围：64。0-83。1", "2.6", "10E9L","2"));
		items.add(new ListItemCheckExamine("白细胞计数", "参考范围：64。0-83。1", "2.6", "10E9L","3"));
	}

	private void setupAdapter() {
		ListItemCheckExamineAdapter adapter = new ListItemCheckExamineAdapter(getActivity(), items);
		listView.setAdapter(adapter);
	}

}
