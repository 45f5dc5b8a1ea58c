/*
 * Shows a map centred on the hospital position from AppLibContexts.navigationInfo and lets the
 * user pick one of four kinds of nearby place (medicine store, hotel, bank, station, numbered 1 to
 * 4). The list for the chosen kind is loaded by HospitalPeripheryFragment inside a sliding layer.
 * The activity and the fragment talk only through the Otto bus: the fragment posts
 * HospitalPeriheryEvent when items arrive or a request reports a message, and the activity draws
 * one marker per item. A tapped list item posts LocationEvent, which opens
 * HospitalMapNavigationActivity. The loading flag is set when a request starts and cleared by any
 * HospitalPeriheryEvent, so category taps never overlap.
 */
package com.lanbevo.patient.activity.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.activity.navigation.event.HospitalPeriheryEvent;
import com.lanbevo.patient.activity.navigation.event.ListItemHospitalPeripheryModel;
import com.lanbevo.patient.activity.navigation.event.LocationEvent;
import com.lanbevo.patient.activity.navigation.task.HospitalPeriheryListTask;
import com.lanbevo.patient.base.BaseFragmentActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.NumberUtils;
import com.squareup.otto.Subscribe;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.widget.SlidingLayer;

import java.util.List;

public class HospitalPeripheryActivity extends BaseFragmentActivity {

	private HeaderView headerView;
	private MapView mapView;
	private LinearLayout businessBottom;

	ImageButton medicineStoreButton;
	ImageButton hotelButton;
	ImageButton bankButton;
	ImageButton stationButton;
	SlidingLayer slidingLayer;
	private FrameLayout listContainer;
	private ImageButton rightSmallButton;

	private HospitalPeripheryFragment peripheryFragment;
	private BaiduMap baiduMap;
	/**
	 * True from the start of loadPeripheryList until the next HospitalPeriheryEvent; while it is
	 * true, category taps only show a toast.
	 */
	private boolean loading;
	private double longitude;
	private double latitude;
	/**
	 * Indexed by category minus one: category 1 gives index 0 (medicine store) and category 3
	 * gives index 2 (bank); a category outside 1 to 4 would index past the array.
	 */
	private static int[] markerIcons = new int[4];
	static {
		markerIcons[0] = R.drawable.ico_baidu_medicine_store;
		markerIcons[1] = R.drawable.ico_baidu_hotel;
		markerIcons[2] = R.drawable.ico_baidu_bank;
		markerIcons[3] = R.drawable.ico_baidu_stations;
	}
	/**
	 * One icon shared by every marker of the current category; it is recycled and replaced each
	 * time a successful event arrives.
	 */
	private BitmapDescriptor markerIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_hospital_periphery);
		// Registered before any load starts, so the first event from the fragment can reach
		// dataChange; it is unregistered in onDestroy.
		BusProvider.getBus().register(this);
		initViews();
		initMap();
		moveToLocation();
		addHospitalMarker();
		// Must run after initViews and initMap, because it starts the first load of category 1,
		// which uses headerView and baiduMap.
		updateButtonStates();
	}

	private void initViews() {
		headerView = new HeaderView(this).setTitleRes(R.string.navigation_periphery).setRightIconKeepVisible(R.drawable.ico_right_more);

		mapView = (MapView) findViewById(R.id.map_view);
		businessBottom = (LinearLayout) findViewById(R.id.ll_business_bottom);
		medicineStoreButton = (ImageButton) findViewById(R.id.ib_medicine_store);
		hotelButton = (ImageButton) findViewById(R.id.ib_hotel);
		bankButton = (ImageButton) findViewById(R.id.ib_bank);
		stationButton = (ImageButton) findViewById(R.id.ib_station);
		slidingLayer = (SlidingLayer) findViewById(R.id.sliding_layer);
		listContainer = (FrameLayout) findViewById(R.id.list_container);
		rightSmallButton = (ImageButton) findViewById(R.id.ibtn_right_small);

		// The header's right button toggles the list layer open and closed.
		rightSmallButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!slidingLayer.isOpened()) {
					slidingLayer.open(true);
				} else {
					slidingLayer.close(true);
				}
			}
		});

		// Each category button disables itself and enables the other three, so the disabled button
		// marks the current category; it then loads that category (1 medicine store, 2 hotel, 3
		// bank, 4 station).
		medicineStoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bankButton.setEnabled(true);
				hotelButton.setEnabled(true);
				stationButton.setEnabled(true);
				medicineStoreButton.setEnabled(false);

				loadPeripheryList(1);
			}
		});

		hotelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bankButton.setEnabled(true);
				stationButton.setEnabled(true);
				medicineStoreButton.setEnabled(true);
				hotelButton.setEnabled(false);

				loadPeripheryList(2);
			}
		});

		bankButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hotelButton.setEnabled(true);
				medicineStoreButton.setEnabled(true);
				stationButton.setEnabled(true);
				bankButton.setEnabled(false);

				loadPeripheryList(3);
			}
		});

		stationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bankButton.setEnabled(true);
				hotelButton.setEnabled(true);
				medicineStoreButton.setEnabled(true);
				stationButton.setEnabled(false);

				loadPeripheryList(4);
			}
		});
		
	}

	private void initMap() {
		SDKInitializer.initialize(getApplicationContext());
		baiduMap = mapView.getMap();

		// Zoom level 16 is set once here; later moves change only the centre.
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));

		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

			@Override
			public boolean onMarkerClick(Marker marker) {
				// Only markers with a title, which are the periphery items, show a toast and
				// consume the click. The hospital marker has no title, so false leaves that click
				// to the map.
				boolean result = false;
				if (!TextUtils.isEmpty(marker.getTitle())) {
					Toaster.show(getApplicationContext(), marker.getTitle());
					result = true;
				}
				return result;
			}
		});
	}

	private void moveToLocation() {
		// The hospital position is cached in latitude and longitude, which addHospitalMarker,
		// location and the fragment's arguments all read.
		latitude = NumberUtils.parseDouble(AppLibContexts.navigationInfo.latitude);
		longitude = NumberUtils.parseDouble(AppLibContexts.navigationInfo.longitude);
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
		baiduMap.animateMapStatus(mapStatusUpdate);
		addHospitalMarker();
	}

	private void updateButtonStates() {
		bankButton.setEnabled(true);
		hotelButton.setEnabled(true);
		stationButton.setEnabled(true);
		medicineStoreButton.setEnabled(false);
		loadPeripheryList(1);// 默认是1
	}

	private void addHospitalMarker() {
		LatLng latLng = new LatLng(latitude, longitude);
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_hospital);
		MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap);
		baiduMap.addOverlay(options);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Icepick writes the annotated fields into the bundle.
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The MapView must follow the activity lifecycle, so resume and pause are forwarded to it.
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// Unregistering first means no bus event reaches dataChange or location after the map is
		// destroyed and the field is set to null.
		BusProvider.getBus().unregister(this);
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}

	// region otto
	@Subscribe
	public void dataChange(HospitalPeriheryEvent event) {
		// Any event, success or failure, ends the current load, so the next category tap is
		// accepted.
		loading = false;
		if (event != null) {
			// An error code of 0 means items arrived. The map was already cleared by
			// loadPeripheryList, so markers are only added here, one per item, each titled with
			// the item name for the click toast.
			if (event.errorCode == 0) {
				if (markerIcon != null) {
					markerIcon.recycle();
				}
				markerIcon = BitmapDescriptorFactory.fromResource(markerIcons[event.category - 1]);
				List<ListItemHospitalPeripheryModel> list = event.items;
				if (null != list && !list.isEmpty()) {
					int size = list.size();
					for (int i = 0; i < size; i++) {
						ListItemHospitalPeripheryModel item = list.get(i);
						LatLng ll = new LatLng(item.latitude, item.longitude);
						MarkerOptions markerOptions = new MarkerOptions().position(ll).icon(markerIcon).title(item.name).zIndex(9).draggable(true);
						baiduMap.addOverlay(markerOptions);
					}
				}
			} else {
				// On any other code the progress indicator is hidden. The right button, which
				// opens the list, is hidden only when there is no data and the code is not 200.
				headerView.setProgressVisible(false);
				if (event.dataEmpty && event.errorCode != 200) {
					headerView.setRightButtonInvisible(true);
				} else {
					headerView.setRightButtonInvisible(false);
				}
			}
		}
	}

	@Subscribe
	public void location(LocationEvent event) {
		// A tapped list item closes the list layer if it is open (and opens it otherwise),
		// re-centres the map on the hospital and starts navigation to the item.
		if (!slidingLayer.isOpened()) {
			slidingLayer.open(true);
		} else {
			slidingLayer.close(true);
		}
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
		baiduMap.animateMapStatus(mapStatusUpdate);

		startNavigation(event);
	}

	private void startNavigation(LocationEvent event) {

		Intent intent = new Intent(this, HospitalMapNavigationActivity.class);
		// The target coordinates travel as double extras under the keys targetLatitude and
		// targetLongitude.
		intent.putExtra("targetLatitude", event.latitude);
		intent.putExtra("targetLongitude", event.longitude);
		startActivity(intent);
	}

	// endregion
	private void loadPeripheryList(int flag) {

		// A second request while one is pending is refused with a toast, not queued.
		if (loading) {
			Toaster.show(this, R.string.dialog_loading_text);
		} else {
			headerView.setProgressVisible(true);
			// Clearing removes every overlay, including the hospital marker, so the map is
			// re-centred and the marker re-added before the new list's markers arrive.
			baiduMap.clear();

			loading = true;

			moveToLocation();
			addHospitalMarker();

			// The fragment is created once, with the first category and the hospital position.
			// Later calls reuse it: they set the flag on both the fragment and its pager task,
			// then refresh.
			if (peripheryFragment == null) {
				peripheryFragment = HospitalPeripheryFragment.createInstance(flag, longitude, latitude);
				getSupportFragmentManager().beginTransaction().replace(R.id.list_container, peripheryFragment).commit();
			} else {
				peripheryFragment.setFlag(flag);
				HospitalPeriheryListTask task = (HospitalPeriheryListTask) peripheryFragment.getPager();
				task.setFlag(flag);
				peripheryFragment.refresh();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = true;
		// Back closes an open list layer and is consumed; otherwise the default handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && slidingLayer.isOpened()) {
			slidingLayer.close(true);
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
