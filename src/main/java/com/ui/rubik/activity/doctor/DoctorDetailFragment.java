/*
 * Shows a sample doctor profile. onViewCreated finds the views and fills the name, position and
 * faculty with fixed text. onActivityCreated runs after it, rebuilds the key/value rows and binds
 * them to the ScrollListView through a ListItemTitleContextAdapter.
 */
package com.ui.rubik.activity.doctor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ui.rubik.a.base.adapter.ListItemTitleContextAdapter;
import com.ui.rubik.a.base.model.ListItemKeyValue;
import com.ui.rubik.widget.ScrollListView;

import java.util.ArrayList;

import rubik.ui.demo.R;

/**
 * 医生详情页面，仅作示例
 */
public class DoctorDetailFragment extends Fragment {
	/**
	 * Kept between onCreateView calls, so the layout is inflated once and then reused.
	 */
	private View rootView;
	private TextView nameView, positionView, facultyView;
	private ScrollListView listView;
	private ArrayList items = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_ui_doctor_detail, container, false);
		}

		// Detach the reused view from any earlier parent, because adding a view that already has a
		// parent throws IllegalStateException.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		nameView = (TextView) view.findViewById(R.id.tv_name);
		positionView = (TextView) view.findViewById(R.id.tv_position);
		facultyView = (TextView) view.findViewById(R.id.tv_faculty);
		listView = (ScrollListView) view.findViewById(R.id.sllv);
		nameView.setText("王五");
		positionView.setText("主任教授");
		facultyView.setText("妇产科");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		addItems();
		setupAdapter();
	}

	private void addItems() {
		// Cleared first, so a repeated onActivityCreated replaces the four rows instead of
		// appending four more to make eight.
		items.clear();
		items.add(new ListItemKeyValue("擅长", "各种疑难杂症"));
		items.add(new ListItemKeyValue("门诊地点", "4号楼12楼"));
		items.add(new ListItemKeyValue("门诊时间", "周二全天"));
		items.add(new ListItemKeyValue("挂号费", "￥15.00"));
	}

	private void setupAdapter() {
		// listView is already set here because onViewCreated runs before onActivityCreated.
		ListItemTitleContextAdapter adapter = new ListItemTitleContextAdapter(getActivity(), items);
		listView.setAdapter(adapter);

	}

}
