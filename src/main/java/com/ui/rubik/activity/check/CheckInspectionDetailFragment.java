/*
 * Shows two title and content rows taken from string resources in a list through
 * ListItemTitleContextAdapter. As in the sibling fragments, the root view is inflated once,
 * detached from any old parent and returned again. The list is found in onViewCreated and then
 * filled and bound in onActivityCreated.
 */
package com.ui.rubik.activity.check;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemTitleContextAdapter;
import com.ui.rubik.a.base.model.ListItemKeyValue;
import com.ui.rubik.widget.ScrollListView;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class CheckInspectionDetailFragment extends Fragment {
	ListView listView;

	private View rootView;

	ArrayList items = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_ui_check_inspection, container, false);
		}

		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The cast needs the view with id sllv_check to be a ScrollListView, or a
		// ClassCastException is thrown; the field keeps only its ListView type.
		listView = (ScrollListView) view.findViewById(R.id.sllv_check);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Loading comes first, so the adapter sees both rows when it is set.
		loadItems();
		setupAdapter();

	}

	private void loadItems() {
		items.clear();
		// getString needs an attached fragment, which is the case by onActivityCreated; each row
		// pairs a title resource with its value resource.
		items.add(new ListItemKeyValue(getString(R.string.report_check_result), getString(R.string.report_check_result_value)));
		items.add(new ListItemKeyValue(getString(R.string.report_check_context), getString(R.string.report_check_context_value)));
	}

	private void setupAdapter() {
		// A new adapter is bound each time over the same items list.
		ListItemTitleContextAdapter adapter = new ListItemTitleContextAdapter(getActivity(), items);
		listView.setAdapter(adapter);
	}




}
