/*
 * Shows a two-pane picker where the left list holds twelve entries built in memory and the right
 * list shows the items of whichever left entry is checked. The layout is inflated once and cached,
 * both list views are looked up when the view is created, and data and adapters are set up once
 * the activity exists. A left click moves the single checked flag to that row, gives the right
 * list a new adapter over that row's items, and refreshes the left list so its checked state
 * redraws.
 */
package com.ui.rubik.activity.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemHospiatlFloorSecondListAdapter;
import com.ui.rubik.a.base.adapter.ListItemHospitalFloorFirstListAdapter;
import com.ui.rubik.a.base.model.HospitalBulidMainModel;
import com.ui.rubik.a.base.model.ListItemHospitalFloor;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ListHospitalFloorFragment extends Fragment {
    /**
     * Kept across view recreations so the layout is inflated only once per fragment instance.
     */
    private View rootView;
    private ListView buildListView;
    ListView floorListView;
    /**
     * Raw list; each element is cast to HospitalBulidMainModel wherever it is read.
     */
    ArrayList buildItems = new ArrayList();
    /**
     * Items currently shown in the right-hand list; replaced on every left-hand click.
     */
    public ArrayList floorItems;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_ui_hospital_floor,
                    container, false);
        }

        // A view can have only one parent, so the cached root is detached from its previous
        // container before being returned again; adding it while still attached would throw.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        floorListView = (ListView) view.findViewById(R.id.lv_floor);
        buildListView = (ListView) view.findViewById(R.id.lv_build);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so both list views are already found when initAdapters binds
        // them; initData must come first because initAdapters reads buildItems.get(0).
        initData();
        initAdapters();
    }

    private void initData() {
        // Clearing keeps a second run on the same fragment from appending another twelve entries.
        buildItems.clear();
        ArrayList itemIdNames = new ArrayList(); //楼层
        itemIdNames.add(new ListItemHospitalFloor("1F", "内科"));
        itemIdNames.add(new ListItemHospitalFloor("2F", "外科"));
        itemIdNames.add(new ListItemHospitalFloor("3F", "肝胆科"));
        itemIdNames.add(new ListItemHospitalFloor("4F", "胸科"));
        itemIdNames.add(new ListItemHospitalFloor("5F", "口腔科"));
        itemIdNames.add(new ListItemHospitalFloor("6F", "呼吸科"));
        itemIdNames.add(new ListItemHospitalFloor("7F", "五官科"));
        itemIdNames.add(new ListItemHospitalFloor("8F", "耳鼻喉科科"));
        ArrayList itemIdNames2 = new ArrayList(); //楼层
        itemIdNames2.add(new ListItemHospitalFloor("1F", "内科"));
        itemIdNames2.add(new ListItemHospitalFloor("2F", "外科"));

        // The two item lists are shared instances: indices 0, 2, 4, 6 and 8 to 11 all hold the
        // same eight-entry list, and indices 1, 3, 5 and 7 hold the same two-entry list, so a
        // change to one model's items shows up in every model sharing it.
        buildItems.add(new HospitalBulidMainModel("1F",itemIdNames));
        buildItems.add(new HospitalBulidMainModel("2F",itemIdNames2));
        buildItems.add(new HospitalBulidMainModel("3F",itemIdNames));
        buildItems.add(new HospitalBulidMainModel("4F",itemIdNames2));
        buildItems.add(new HospitalBulidMainModel("5F",itemIdNames));
        buildItems.add(new HospitalBulidMainModel("6F",itemIdNames2));
        buildItems.add(new HospitalBulidMainModel("7F",itemIdNames));
        buildItems.add(new HospitalBulidMainModel("8F",itemIdNames2));
        buildItems.add(new HospitalBulidMainModel("9F",itemIdNames));
        buildItems.add(new HospitalBulidMainModel("10F",itemIdNames));
        buildItems.add(new HospitalBulidMainModel("11F",itemIdNames));
        buildItems.add(new HospitalBulidMainModel("12F",itemIdNames));
    }

    private void initAdapters() {
        ((HospitalBulidMainModel) buildItems.get(0)).checked = true;
        floorItems =  ((HospitalBulidMainModel) buildItems.get(0)).items;
        // Declared final so the click listener below can call notifyDataSetChanged on it.
        final ListItemHospitalFloorFirstListAdapter adapter = new ListItemHospitalFloorFirstListAdapter(getActivity(), buildItems);
        buildListView.setAdapter(adapter);
        ListItemHospiatlFloorSecondListAdapter  floorAdapter = new ListItemHospiatlFloorSecondListAdapter(getActivity(), floorItems);
        floorListView.setAdapter(floorAdapter);
        buildListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Leaves exactly one row checked: clicking position 2 sets index 2 to true and the
                // other eleven to false.
                for (int i = 0; i < buildItems.size(); i++) {
                    if (i == position) {
                        ((HospitalBulidMainModel) buildItems.get(i)).checked = true;
                    } else {
                        ((HospitalBulidMainModel) buildItems.get(i)).checked = false;
                    }
                }

                // Example: position 1 yields the two-entry list and position 2 the eight-entry
                // one; a new adapter is then built over that list instead of notifying the one
                // constructed with the previous list.
                floorItems =  ((HospitalBulidMainModel) buildItems.get(position)).items;
                ListItemHospiatlFloorSecondListAdapter  floorAdapter = new ListItemHospiatlFloorSecondListAdapter(getActivity(), floorItems);
                floorListView.setAdapter(floorAdapter);
                // Redraws the left list so the updated checked flags become visible.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
