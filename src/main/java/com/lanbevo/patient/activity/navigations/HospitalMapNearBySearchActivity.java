/*
 * Shows a map of the area around the hospital in AppLibContexts.navigationInfo, runs a keyword POI
 * search inside a fixed box around it, and lists the results in a sliding-up panel. onCreate wires
 * the views, builds the map and the search box, marks and centers the hospital, then starts the
 * first search. Each result page comes back through the PoiSearch listener, which appends to
 * poiList, refreshes the list and header text, draws up to ten markers and records whether another
 * page exists. Dragging the result scroll view to its bottom requests the next page. Picking a POI
 * from the list or a marker places a selection marker, fetches its details and switches the panel
 * to a detail view, whose route button opens HospitalRouteActivity.
 */
package com.lanbevo.patient.activity.navigations;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.navigation.model.NavigationInfoModel;
import com.lanbevo.patient.activity.navigations.adapter.ListItemPoiAdapter;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.dialog.DialogHelper;
import com.lanbevo.patient.lib.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.ScrollListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HospitalMapNearBySearchActivity extends BaseActivity {
    NavigationInfoModel navigationInfo = AppLibContexts.navigationInfo;
    /**
     * Parsed from the navigation info's latitude and longitude strings when the activity object is
     * constructed, before onCreate runs; a string that is not a number makes Double.parseDouble
     * throw NumberFormatException.
     */
    LatLng hospitalLocation = new LatLng(Double.parseDouble(navigationInfo.latitude), Double.parseDouble(navigationInfo.longitude));
    private MapView mapView;
    BaiduMap baiduMap;
    /**
     * Box around the hospital, built in initMap. Every search page and every focusHospital call
     * uses it, so it must be set before either runs.
     */
    private LatLngBounds searchBounds = null;
    private LinearLayout locateLayout;
    private ImageButton routeButton;
    private ScrollView scrollView;
    private LinearLayout dragView;

    private LinearLayout mapLayout;
    private FrameLayout contentFrame;

    TextView titleText;
    TextView distanceText;
    TextView addressText;

    private PoiSearch poiSearch;
    /**
     * Marker for the currently selected POI; selectPoi replaces it, and the route button reads its
     * position.
     */
    private Marker poiMarker;
    PoiDetailResult poiDetail;
    private int viewMode;

    SlidingUpPanelLayout slidingPanel;
    private TextView searchResultText;
    ScrollListView resultList;
    Dialog loadingDialog;
    ListItemPoiAdapter poiAdapter;

    // Search keyword, filled from the "word" extra
    String keyword;

    /**
     * Holds the POIs of every loaded page in arrival order. It is cleared when a new keyword
     * search starts and handed to the list adapter on page 0, so list positions index into it.
     */
    ArrayList poiList = new ArrayList();
    /**
     * Whether the last result reported further pages. pageNum is the page index to request next:
     * after a result it holds the current page plus one when more pages remain.
     */
    boolean hasMorePages = false;
    int pageNum = 0;

    /**
     * Counts ACTION_MOVE events since the last ACTION_UP on the scroll view, so a plain tap never
     * triggers paging.
     */
    int touchMoveCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_nearby_search);

        // Order matters here. Views must exist before initMap reads mapView, and initMap sets
        // baiduMap and searchBounds, which the marker and focus calls use. The search listener
        // must also be installed before the first search starts.
        initViews();
        initMap(savedInstanceState);
        addHospitalMarker();
        focusHospital(hospitalLocation);
        bindListeners();

        initPoiSearch();
        startSearchOrExit();
    }

    private void initViews() {
        HeaderView hv = new HeaderView(this);
        hv.setTitleRes(R.string.home_action_22);

        loadingDialog = DialogHelper.createLoadingDialog(this, R.string.dialog_loading_text);

        slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sllv);
        mapLayout = (LinearLayout) findViewById(R.id.llyt_map);
        contentFrame = (FrameLayout) findViewById(R.id.fyt);
        mapView = (MapView) findViewById(R.id.bd_view);
        locateLayout = (LinearLayout) findViewById(R.id.llyt_local);
        routeButton = (ImageButton) findViewById(R.id.ib_route);
        // Hidden until a POI is selected; setViewMode(-2) shows it.
        ViewUtils.setGone(routeButton, true);
        dragView = (LinearLayout) findViewById(R.id.dragView);
        searchResultText = (TextView) findViewById(R.id.tv_search_result);
        scrollView = (ScrollView) findViewById(R.id.wv);
        resultList = (ScrollListView) findViewById(R.id.sclv);

        slidingPanel.setAnchorPoint(0.7f);

        titleText = (TextView) findViewById(R.id.tv_title);
        distanceText = (TextView) findViewById(R.id.tv_distance);
        addressText = (TextView) findViewById(R.id.tv_address);
    }

    final void addHospitalMarker() {
        MarkerOptions options = new MarkerOptions().position(hospitalLocation)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_postion))
                .zIndex(9).draggable(false).animateType(MarkerOptions.MarkerAnimateType.grow);
        // Drawn at zIndex 9, the same as the selection marker. baiduMap.clear() on the first
        // result page removes it, so the result listener adds it again there.
        baiduMap.addOverlay(options);
    }

    private void bindListeners() {
        locateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusHospital(hospitalLocation);
            }
        });

        routeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is visible only in mode -2. That mode is set by selectPoi or by a
                // detail result that selectPoi requested, so poiMarker has already been assigned
                // when this runs.
                startActivity(new Intent(HospitalMapNearBySearchActivity.this, HospitalRouteActivity.class)
                        .putExtra(HospitalRouteActivity.poiKey, poiMarker.getPosition())
                        .putExtra(HospitalRouteActivity.nowPositionKey, hospitalLocation)
                        .putExtra(HospitalRouteActivity.fromKey, HospitalRouteActivity.nvipKey)
                        .putExtra(HospitalRouteActivity.cityKey, navigationInfo.city));
            }
        });

        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Any panel state change recenters the map on the hospital and refits the search
                // box.
                focusHospital(hospitalLocation);
            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        touchMoveCount++;
                        break;
                }

                // After a drag that reached the bottom, load the next result page
                if (event.getAction() == MotionEvent.ACTION_UP && touchMoveCount > 0) {
                    touchMoveCount = 0;
                    ScrollView scroller = (ScrollView) v;
                    // Bottom check: the content height is at most the scroll offset plus the
                    // viewport height. For example, content of 2000 px, a viewport of 800 px and
                    // scrollY 1200 give 2000 <= 2000, so the next page loads.
                    int scrollHeight = scroller.getChildAt(0).getMeasuredHeight();
                    if (scrollHeight <= (v.getScrollY() + v.getHeight()) && resultList.getVisibility() == View.VISIBLE) {
                        if (hasMorePages) {
                            loadingDialog.show();
                            loadNextPage();
                        }
                    }
                }

                // Returning false leaves the event to the ScrollView, so it still scrolls
                // normally.
                return false;
            }
        });
    }

    private void initMap(Bundle savedInstanceState) {
        BI.inject(this, savedInstanceState);

        baiduMap = mapView.getMap();
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);

        // Search area around the hospital
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Corners are offset by 0.0081 degrees of latitude and 0.0088092 of longitude in each
        // direction. This gives a box centered on the hospital that spans 0.0162 by 0.0176184
        // degrees.
        builder.include(new LatLng(hospitalLocation.latitude + 0.0081, hospitalLocation.longitude + 0.0088092));
        builder.include(new LatLng(hospitalLocation.latitude - 0.0081, hospitalLocation.longitude - 0.0088092));
        searchBounds = builder.build();
    }

    private void focusHospital(LatLng location) {
        // Two animations: first center on the given point, then fit the view to searchBounds,
        // which is centered on the hospital.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(location));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(searchBounds));
    }

    private void initPoiSearch() {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                loadingDialog.dismiss();

                // A null result or RESULT_NOT_FOUND shows a not-found toast. Any other error code
                // besides NO_ERROR only closes the dialog.
                if ((poiResult == null) || ((poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND))) {
                    Toaster.show(HospitalMapNearBySearchActivity.this, R.string.map_router_tip1);
                } else {
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        pageNum = poiResult.getCurrentPageNum();

                        for (PoiInfo info : poiResult.getAllPoi()) {
                            poiList.add(info);
                        }

                        // Page 0 starts a fresh list: it creates the adapter and click handler and
                        // clears all map overlays, including the hospital marker and any earlier
                        // selection marker. Later pages only notify the adapter of the appended
                        // items.
                        if (pageNum == 0) {
                            poiAdapter = new ListItemPoiAdapter(HospitalMapNearBySearchActivity.this, poiList);
                            resultList.setAdapter(poiAdapter);

                            resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // position indexes poiList, which holds all loaded pages in
                                    // list order.
                                    selectPoi((PoiInfo) poiList.get(position));
                                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                }
                            });

                            baiduMap.clear();
                        } else {
                            poiAdapter.notifyDataSetChanged();
                        }

                        TextView resultTextView = (TextView) findViewById(R.id.tv_search_result);
                        // The header joins the keyword phrase with the total POI count over all
                        // pages, not just this page.
                        String textTip = String.format(getString(R.string.map_poi_search_result1), keyword) + String.format(getString(R.string.map_poi_search_result), poiResult.getTotalPoiNum());
                        resultTextView.setText(textTip);

                        pageNum = poiResult.getCurrentPageNum();
                        // A new overlay is made for each page. It draws that page's markers and
                        // becomes the map's marker click listener, replacing the previous page's
                        // overlay as listener.
                        MyPoiOverlay overlay = new MyPoiOverlay(baiduMap);
                        overlay.setData(poiResult);
                        baiduMap.setOnMarkerClickListener(overlay);
                        overlay.addToMap();

                        if (pageNum == 0) {
                            addHospitalMarker();
                            focusHospital(hospitalLocation);
                        }

                        // Example: 3 total pages and current page 0 give 3 > 1, so hasMorePages
                        // becomes true and page 1 is requested next. On current page 2, 3 > 3
                        // fails and paging stops.
                        int pageCount = poiResult.getTotalPageNum();
                        if (pageCount > pageNum + 1) {
                            hasMorePages = true;

                            pageNum++;
                        } else {
                            hasMorePages = false;
                        }
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                // A failed detail lookup leaves the title, address and distance texts unchanged.
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toaster.show(HospitalMapNearBySearchActivity.this, R.string.map_router_tip1);
                    return;
                }
                poiDetail = result;

                setViewMode(-2);
                titleText.setText(result.getName());
                addressText.setText(result.getAddress());
                DecimalFormat df = new DecimalFormat(".00");
                double distance = DistanceUtil.getDistance(hospitalLocation, result.getLocation());
                // Distances over 1000 are divided by 1000 and shown with map_router_tip2; all
                // others use map_router_tip6. Both show two decimals, so 1534.7 becomes 1.53 and
                // 850.256 becomes 850.26. The ".00" pattern prints no leading zero, so 0.5 shows
                // as .50.
                distanceText.setText(distance > 1000 ? String.format(getString(R.string.map_router_tip2), df.format(distance / 1000)) : String.format(getString(R.string.map_router_tip6), df.format(distance)));
            }
        });
    }

    private void selectPoi(PoiInfo info) {
        // Only one selection marker is kept: the previous one is removed before a new one is
        // added.
        if (poiMarker != null) {
            poiMarker.remove();
        }

        setViewMode(-2);

        MarkerOptions options = new MarkerOptions().position(info.location)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_poi))
                .zIndex(9).draggable(false).animateType(MarkerOptions.MarkerAnimateType.grow);
        poiMarker = (Marker) baiduMap.addOverlay(options);

        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(info.location));
        // Details arrive asynchronously in onGetPoiDetailResult, which fills the title, address
        // and distance texts.
        poiSearch.searchPoiDetail((new PoiDetailSearchOption()).poiUid(info.uid));
    }

    private void startSearchOrExit() {
        // A null or empty keyword ends the activity with a toast before any search runs.
        if (keyword != null && !"".equals(keyword)) {
            searchByKeyword(keyword);
        } else {
            Toaster.show(this, R.string.map_search_tip1);
            finish();
        }
    }

    private void searchByKeyword(String keyword) {
        loadingDialog.show();
        // Clearing here makes the next page-0 result rebuild the list from scratch. pageNum is not
        // reset, because each result writes it back.
        poiList.clear();

        poiSearch.searchInBound(new PoiBoundSearchOption().bound(searchBounds).keyword(keyword));
    }

    final void loadNextPage() {
        if (hasMorePages) {
            // pageNum already points at the next page; the last result handler advanced it.
            poiSearch.searchInBound(new PoiBoundSearchOption().bound(searchBounds).keyword(keyword).pageNum(pageNum));
        }
    }

    private void setViewMode(final int mode) {
        viewMode = mode;

        // Mode -2 shows the detail section with a taller collapsed panel and the route button.
        // Mode -1 removes the selection marker, so poiMarker must be non-null then; it expands the
        // result list and hides the route button.
        switch (mode) {
            case -2:
                slidingPanel.setPanelHeight(getResources().getDimensionPixelSize(R.dimen.dimen_100));
                ViewUtils.setGone(findViewById(R.id.llyt_resultlist), true);
                ViewUtils.setGone(findViewById(R.id.llyt_resultdetail), false);
                ViewUtils.setGone(routeButton, false);
                break;
            case -1:
                poiMarker.remove();

                slidingPanel.setPanelHeight(getResources().getDimensionPixelSize(R.dimen.dimen_50));
                ViewUtils.setGone(findViewById(R.id.llyt_resultlist), false);
                ViewUtils.setGone(findViewById(R.id.llyt_resultdetail), true);
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                ViewUtils.setGone(routeButton, true);
                break;
        }
    }

    private class MyPoiOverlay extends PoiOverlay {
        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public List getOverlayOptions() {
            List markers;

            if (mPoiResult != null && mPoiResult.getAllPoi() != null) {
                markers = new ArrayList();
                // At most 10 markers, skipping POIs without a location
                for (int i = 0, countMarker = 0; i < mPoiResult.getAllPoi().size() && countMarker < 10; i++) {
                    PoiInfo pi = mPoiResult.getAllPoi().get(i);

                    if (pi.location != null) {
                        countMarker++;

                        Bundle extra = new Bundle();
                        // The stored index is the POI's position in the full page list, not the
                        // marker count. This lets onPoiClick look it up in getAllPoi even when
                        // earlier POIs were skipped: if POI 0 has no location, the first marker
                        // carries index 1.
                        extra.putInt("index", i);
                        markers.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_nearby_poi))
                                .extraInfo(extra).position(mPoiResult.getAllPoi().get(i).location));
                    }
                }
            } else {
                // With no result data this returns null instead of an empty list.
                markers = null;
            }

            return markers;
        }

        @Override
        public boolean onPoiClick(int index) {
            super.onPoiClick(index);
            // The index is looked up in this overlay's own page result, matching the index values
            // written in getOverlayOptions. selectPoi then handles the marker click like a list
            // tap, and returning true marks the click as handled.
            PoiInfo poi = getPoiResult().getAllPoi().get(index);
            selectPoi(poi);

            return true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view's lifecycle follows the activity, and the search instance is destroyed with
        // it.
        mapView.onDestroy();
        poiSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the map view's rendering in step with the activity's resume and pause.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
}
