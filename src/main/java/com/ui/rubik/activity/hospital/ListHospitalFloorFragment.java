/*
 * Fragment that shows two lists: buildings on one side and, on the other, the floor entries of the
 * selected building. The root view is inflated once and reused. onViewCreated looks up both lists,
 * and onActivityCreated then loads hard-coded data and binds the adapters. The selection lives in
 * the checked flag of each building model, and currentItems points at the floor list of the
 * building that is currently selected.
 */
package com.ui.rubik.activity.hospital;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.ListItemHospiatlFloorSecondListAdapter;
import com.ui.rubik.a.base.adapter.ListItemHospitalFloorFirstListAdapter;
import com.ui.rubik.a.base.model.HospitalBulidMainModel;
import com.ui.rubik.a.base.model.ListItemHospitalFloor;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ListHospitalFloorFragment extends Fragment {

	/**
	 * Several buildings share the same list objects built in loadBuildData, so a change to one
	 * building's floors shows up under every building that shares that list.
	 */
	ArrayList<HospitalBulidMainModel> buildModels = new ArrayList<HospitalBulidMainModel>();
	private ListView buildListView;
	ListView itemListView;
	public ArrayList<ListItemHospitalFloor> currentItems;
	private View rootView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // The inflated view is cached, so a later onCreateView returns the same view object
        // instead of inflating it again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_activity_hospital_floor, container, false);
        }
        // A view can have only one parent, so the cached view is first detached from its old
        // container. Adding it again while it is still attached would throw an
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		new HeaderView(getActivity(), view).setTitleRes(R.string.hospital_action_2);
		itemListView = (ListView) view.findViewById(R.id.lv_floor);
		buildListView = (ListView) view.findViewById(R.id.lv_build);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loadBuildData();
		bindLists();
	}
	
	private void loadBuildData(){
		// Clearing first keeps a repeated onActivityCreated from adding a second copy of all
		// twelve buildings.
		buildModels.clear();
		ArrayList<ListItemHospitalFloor> items = new ArrayList<ListItemHospitalFloor>();
		items.add(new ListItemHospitalFloor("1F", "内科"));
		items.add(new ListItemHospitalFloor("2F", "外科"));
		items.add(new ListItemHospitalFloor("3F", "肝胆科"));
		items.add(new ListItemHospitalFloor("4F", "胸科"));
		items.add(new ListItemHospitalFloor("5F", "口腔科"));
		items.add(new ListItemHospitalFloor("6F", "呼吸科"));
		items.add(new ListItemHospitalFloor("7F", "五官科"));
		items.add(new ListItemHospitalFloor("8F", "耳鼻喉科科"));
		
		ArrayList<ListItemHospitalFloor> items2 = new ArrayList<ListItemHospitalFloor>();
		items2.add(new ListItemHospitalFloor("1F", "内科"));
		items2.add(new ListItemHospitalFloor("2F", "外科"));
		
		// Buildings 1F, 3F, 5F, 7F and 9F to 12F share the eight-entry list items. Buildings 2F,
		// 4F, 6F and 8F share the two-entry list items2.
		buildModels.add(new HospitalBulidMainModel("1F", items));
		buildModels.add(new HospitalBulidMainModel("2F", items2));
		buildModels.add(new HospitalBulidMainModel("3F", items));
		buildModels.add(new HospitalBulidMainModel("4F", items2));
		buildModels.add(new HospitalBulidMainModel("5F", items));
		buildModels.add(new HospitalBulidMainModel("6F", items2));
		buildModels.add(new HospitalBulidMainModel("7F", items));
		buildModels.add(new HospitalBulidMainModel("8F", items2));
		buildModels.add(new HospitalBulidMainModel("9F", items));
		buildModels.add(new HospitalBulidMainModel("10F", items));
		buildModels.add(new HospitalBulidMainModel("11F", items));
		buildModels.add(new HospitalBulidMainModel("12F", items));
	}
	
	private void bindLists(){
		// Requires buildModels to be non-empty, since get(0) throws otherwise. The first building
		// starts out checked and its floors are shown in the second list.
		buildModels.get(0).checked = true;
		currentItems = buildModels.get(0).items;
		final ListItemHospitalFloorFirstListAdapter adapter = new ListItemHospitalFloorFirstListAdapter(getActivity(), buildModels);
		buildListView.setAdapter(adapter);
		ListItemHospiatlFloorSecondListAdapter adapter2 = new ListItemHospiatlFloorSecondListAdapter(getActivity(), currentItems);
		itemListView.setAdapter(adapter2);
		
		// Selecting a building marks it checked and shows its floors
		buildListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every other building is unchecked here, so exactly one building is checked after
				// each tap.
				for(int i = 0; i < buildModels.size(); i++){
					if(i == position){
						buildModels.get(i).checked = true;
					}else{
						buildModels.get(i).checked = false;
					}
				}
				currentItems = buildModels.get(position).items;
				// A new adapter is made because currentItems now points at a different list
				// object, and the old adapter still holds the previous list.
				ListItemHospiatlFloorSecondListAdapter adapter2 = new ListItemHospiatlFloorSecondListAdapter(getActivity(), currentItems);
				itemListView.setAdapter(adapter2);
				// The building adapter is final so this listener can capture it. Notifying it
				// makes the building list re-read its models, whose checked flags just changed.
				adapter.notifyDataSetChanged();
			}
			
		});
	}
	
	
}
