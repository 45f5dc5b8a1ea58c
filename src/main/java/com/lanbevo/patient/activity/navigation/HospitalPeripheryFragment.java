/*
 * Shows a paged list of nearby places of one category around a given position, inside
 * HospitalPeripheryActivity. HospitalPeriheryListTask loads pages using the current flag,
 * longitude and latitude. Each loaded page is appended and posted on the Otto bus as a
 * HospitalPeriheryEvent so the activity can draw markers, and status messages are posted the same
 * way. Tapping a row posts a LocationEvent with that place's coordinates.
 */
package com.lanbevo.patient.activity.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanbevo.httpclient.net.ListPagerRequestListener;
import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.activity.navigation.adapter.ListItemHospitalPeriheryAdapter;
import com.lanbevo.patient.activity.navigation.event.HospitalPeriheryEvent;
import com.lanbevo.patient.activity.navigation.event.ListItemHospitalPeripheryModel;
import com.lanbevo.patient.activity.navigation.event.LocationEvent;
import com.lanbevo.patient.activity.navigation.task.HospitalPeriheryListTask;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.ui.PagedItemFragment;

import java.util.ArrayList;
import java.util.List;

public class HospitalPeripheryFragment extends PagedItemFragment {

	/**
	 * Category 1 to 4, taken from the arguments, from restored state or from setFlag.
	 */
	int flag;
	double longitude;
	double latitude;

	public static HospitalPeripheryFragment createInstance(int flag, double longitude, double latitude) {
		HospitalPeripheryFragment fragment = new HospitalPeripheryFragment();
		Bundle arguments = new Bundle();
		arguments.putInt("flag", flag);
		arguments.putDouble("longitude", longitude);
		arguments.putDouble("latitude", latitude);
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Changes only this field; the pager built by createPager keeps its own flag, so callers must
	 * also update the task before refreshing.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on first creation; after recreation the fields come back from
		// the state Icepick saved in onSaveInstanceState.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			if (args != null) {
				flag = args.getInt("flag");
				longitude = args.getDouble("longitude");
				latitude = args.getDouble("latitude");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected List createItems() {
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createPager() {
		// The pager is built from the fields, so onCreate must have filled them first.
		return new HospitalPeriheryListTask(getActivity(), this).load(flag, longitude, latitude);
	}

	@Override
	public void onSuccess(Object result) {
		appendItems((List) result);
	}

	@Override
	public void onMessage(Message msg) {
		super.onMessage(msg);
		// The event carries whether the list is empty and the message code, which the activity
		// uses to hide progress and to decide whether to show the right button.
		BusProvider.getBus().post(new HospitalPeriheryEvent(isDataEmpty(), msg.what));
	}

	@Override
	public void appendItems(List items) {
		super.appendItems(items);
		// Posted after the adapter has the items, and tagged with the current flag so the activity
		// can pick the marker icon.
		BusProvider.getBus().post(new HospitalPeriheryEvent(items, flag));
	}

	@Override
	protected FactoryAdapter createFactoryAdapter(List items) {
		return new ListItemHospitalPeriheryAdapter(getActivity(), items);
	}

	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// The item comes from the ListView, so the position already accounts for any header rows.
		ListItemHospitalPeripheryModel data = (ListItemHospitalPeripheryModel) l.getItemAtPosition(position);
		LocationEvent event = new LocationEvent(data.latitude, data.longitude);
		BusProvider.getBus().post(event);
	}
}
