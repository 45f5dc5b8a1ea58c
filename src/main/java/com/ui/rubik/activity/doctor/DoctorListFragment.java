/*
 * Shows a sample doctor list. The root view is inflated once and cached, and onViewCreated looks
 * up the ListView. onActivityCreated then fills items with four fixed ListItemDoctor entries and
 * binds them through a ListItemDoctorAdapter.
 */
package com.ui.rubik.activity.doctor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemDoctorAdapter;
import com.ui.rubik.a.base.model.ListItemDoctor;

import java.util.ArrayList;

import rubik.ui.demo.R;

/**
 * 医生列表页面，仅作示例
 */
public class DoctorListFragment extends Fragment {
	private View rootView;
	private ListView listView;

	/**
	 * Raw list shared by addDoctors and the adapter. It belongs to the fragment rather than the
	 * view, so it survives view recreation and is refilled on each onActivityCreated.
	 */
	private ArrayList items = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_ui_fragment_list, container, false);
		}

		// A reused rootView may still sit in an old container, so removing it avoids adding a view
		// that already has a parent.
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

		addDoctors();
		setupAdapter();
	}

	private void addDoctors() {
		// Clearing prevents duplicates; without it, a second call would show eight rows instead of
		// four.
		items.clear();
		items.add(new ListItemDoctor("张三", "普通内科"));
		items.add(new ListItemDoctor("王思三", "普通内科"));
		items.add(new ListItemDoctor("李四", "普通内科"));
		items.add(new ListItemDoctor("阿萨德是", "普通内科"));
	}

	private void setupAdapter() {

		// getActivity() is non-null here because onActivityCreated runs only after the fragment is
		// attached.
		ListItemDoctorAdapter adapter = new ListItemDoctorAdapter(getActivity(), items);
		listView.setAdapter(adapter);

	}

}
