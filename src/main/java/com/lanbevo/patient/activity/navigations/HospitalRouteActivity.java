/*
 * Shows a Baidu map with a route from the current position to a destination point, planned by car,
 * on foot or by transit. onCreate calls findViews, initData, initMap and bindListeners in that
 * order, because each step uses views or objects that an earlier one set up. Location fixes update
 * nowPosition, city and the on-map marker, and a sensor listener turns the marker's heading.
 * searchRoute sends an asynchronous query, and the listener built in initRouteSearch receives the
 * result and fills routeLines, the summary texts, the route list and the map overlay. The three
 * driving cards share routeLines with showRouteDetail, which redraws one chosen driving route and
 * lists its steps.
 */
package com.lanbevo.patient.activity.navigations;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.navigations.adapter.ListItemRouterAdapter;
import com.lanbevo.patient.activity.navigations.adapter.ListItemRouterBusWayAdapter;
import com.lanbevo.patient.activity.navigations.adapter.ListItemRouterCarWayAdapter;
import com.lanbevo.patient.activity.navigations.model.RouterLineBusModel;
import com.lanbevo.patient.activity.navigations.model.RouterLineBusWayModel;
import com.lanbevo.patient.activity.navigations.model.RouterLineCarWayModel;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.dialog.DialogHelper;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.OrientationUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.ScrollListView;
import com.ui.rubik.widget.fonts.ui.FontImage;

import java.util.ArrayList;

/**
 * 路线规划
 */
public class HospitalRouteActivity extends BaseActivity {

  public static String nowPositionKey = "nowPostion";
  public static String poiKey = "mPoi";
  public static String cityKey = "city";
  public static String fromKey = "from";
  /** 来源标识 */
  public static String nvihKey = "nvih";
  /** 来源为此值时不启动定位 */
  public static String nvipKey = "nvip";

  /** 当前位置 */
  LatLng nowPosition;
  /** 需要去的地点 */
  LatLng poi;
  /**
   * Overwritten by every location fix, and it must be non-empty for a transit search; without it
   * the bus tab only shows a tip.
   */
  String city;
  /**
   * Compared with nvipKey in initMap; when they are equal, startLocation is skipped, so
   * locationClient stays null and both the locate button and the map-drag handler do nothing.
   */
  String from;
  /** 地图 */
  private MapView mapView;
  /** 百度地图 */
  BaiduMap baiduMap;
  /** 定位客户端 */
  LocationClient locationClient;
  /**
   * Shown when a search starts and dismissed on every walking, transit and driving result path,
   * and also on the transit path that has no city.
   */
  Dialog loadingDialog;
  /** 线路查询 */
  private RoutePlanSearch routeSearch;
  /** 方向传感器 */
  private OrientationUtils orientationUtils;
  /** 定位 */
  private LinearLayout locateLayout;
  /**
   * Each successful branch of searchRoute shows exactly one of the car, walk and bus layouts and
   * hides the other two.
   */
  LinearLayout carRouteLayout;
  private LinearLayout walkRouteLayout;
  private LinearLayout busRouteLayout;
  /** 汽车 ，公交，步行 tab */
  private TextView carTab;
  private TextView busTab;
  private TextView walkTab;
  /** 路线长度布局 */
  private LinearLayout carDistance1Layout;
  private LinearLayout carDistance2Layout;
  private LinearLayout carDistance3Layout;
  /** 路线长度，公里数文本 */
  private TextView distance1Text;
  private TextView distance2Text;
  private TextView distance3Text;
  /** 路线时间数文本 */
  private TextView time1Text;
  private TextView time2Text;
  private TextView time3Text;
  /** 路线距离TAB */
  private TextView distance2Title;
  private TextView distance1Title;
  private TextView distance3Title;
  /** 总时间，总公里数,离开热量文本映射 */
  TextView distanceView;
  /**
   * Summary texts for the current route, written by the walking handler and from the first driving
   * route.
   */
  TextView timeView;
  TextView calView;
  /** 路线列表 */
  ScrollListView routeListView;
  /** 下滑路线布局 */
  SlidingUpPanelLayout slidingPanel;
  /** 位置 */
  private LatLngBounds routeBounds;
  /** 地图状态标识位 */
  boolean mapTouched = false;
  /**
   * Cleared after the first location fix, so only that fix moves the camera to the user; later
   * fixes just update the marker.
   */
  boolean firstLocate = true;

  /** 定位信息 */
  MyLocationData myLocationData;
  /** 定位信息创建者 */
  MyLocationData.Builder locationBuilder;

  /** 路线距离，时间文本映射 */
  ArrayList distanceTextViews;
  /**
   * In these three lists, index i matches driving route i in routeLines, so the driving handler
   * and showRouteDetail reach card i with the same number.
   */
  ArrayList timeTextViews;
  ArrayList distanceLayouts;
  /** 路线结果 */
  ArrayList routeLines;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_activity_route);
    findViews();
    // Must follow findViews: it copies the view fields into the index lists, and before findViews
    // it would store nulls.
    initData(savedInstanceState);
    // Needs the views for carTab and starts the first search; it also creates baiduMap and
    // orientationUtils, which bindListeners uses next.
    initMap();
    bindListeners();
  }

  private void initData(Bundle savedInstanceState){
    BI.inject(this, savedInstanceState);
    distanceTextViews = new ArrayList();
    timeTextViews = new ArrayList();
    distanceLayouts = new ArrayList();
    // 添加路线距离文本
    distanceTextViews.add(distance1Text);
    distanceTextViews.add(distance2Text);
    distanceTextViews.add(distance3Text);
    // 添加路线时间文本
    timeTextViews.add(time1Text);
    timeTextViews.add(time2Text);
    timeTextViews.add(time3Text);
    // 路线距离，时间布局
    distanceLayouts.add(carDistance1Layout);
    distanceLayouts.add(carDistance2Layout);
    distanceLayouts.add(carDistance3Layout);
  }

  private void searchDefaultRoute() {
    // Index 0 is driving, which matches the car tab that initMap selects.
    searchRoute(0);
  }

  private void bindListeners(){
    // 定位我
    locateLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Acts only after a drag has stopped location updates; restarting the client resumes
        // fixes, and the camera moves at once to the last known nowPosition without waiting for
        // the next fix.
        if (mapTouched && locationClient != null) {
          locationClient.start();
          moveToNowPosition();
        }
      }
    });
    // 拖动地图时暂停定位
    baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
      @Override public void onTouch(MotionEvent motionEvent) {
        // Only ACTION_MOVE counts, so a plain tap leaves location running; once set, mapTouched is
        // never cleared in this class.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
            && locationClient != null)
        {
          locationClient.stop();
          mapTouched = true;
        }
      }
    });
    // 选择出行方式
    View.OnClickListener ckListener = new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Indexes passed to searchRoute: 0 driving, 1 walking, 2 transit.
        if (view.getId() == R.id.tv_car) {
          searchRoute(0);
        }
        if (view.getId() == R.id.tv_walk) {
          searchRoute(1);
        }
        if (view.getId() == R.id.tv_bus) {
          searchRoute(2);
        }
      }
    };
    carTab.setOnClickListener(ckListener);
    walkTab.setOnClickListener(ckListener);
    busTab.setOnClickListener(ckListener);
    // 路线距离点击事件
    View.OnClickListener dtListener = new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Card i shows driving route i; the driving handler hides every card that has no matching
        // route.
        if (view.getId() == R.id.llyt_car_distance1) {
          showRouteDetail(0);
        }
        if (view.getId() == R.id.llyt_car_distance2) {
          showRouteDetail(1);
        }
        if (view.getId() == R.id.llyt_car_distance3) {
          showRouteDetail(2);
        }
      }
    };
    carDistance1Layout.setOnClickListener(dtListener);
    carDistance2Layout.setOnClickListener(dtListener);
    carDistance3Layout.setOnClickListener(dtListener);
    // 上滑下滑面板状态事件监听
    slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
      @Override public void onPanelSlide(View panel, float v) {
      }

      @Override
      public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // The arrow points down while the panel is anchored or expanded, and up in every other
        // state.
        if (newState.equals(SlidingUpPanelLayout.PanelState.ANCHORED) ||
            newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED)
            )
        {
          ((FontImage) findViewById(R.id.ftimg_panel)).setText(getString(R.string.map_arrow_down));
        } else {
          ((FontImage) findViewById(R.id.ftimg_panel)).setText(getString(R.string.map_arrow_up));
        }
      }
    });
    // 传感器改变事件
    orientationUtils.setOnOrientationListener(new OrientationUtils.OnOrientationListener() {
      @Override public void onOrientationChanged(float x) {
        // Skipped until the first fix has built myLocationData; after that the shared builder
        // still carries the last latitude and longitude, so only the heading changes.
        if (myLocationData != null)
        {
          myLocationData = locationBuilder
              .direction(x).build();
          baiduMap.setMyLocationData(myLocationData);
        }
      }
    }).start();
  }

  private void findViews(){
    HeaderView headerView = new HeaderView(this);
    headerView.setTitleRes(R.string.map_router_title);
    carTab = (TextView) findViewById(R.id.tv_car);
    walkTab = (TextView) findViewById(R.id.tv_walk);
    busTab = (TextView) findViewById(R.id.tv_bus);
    mapView = (MapView) findViewById(R.id.bd_view);
    locateLayout = (LinearLayout) findViewById(R.id.llyt_local);
    carRouteLayout = (LinearLayout) findViewById(R.id.llyt_car_route);
    busRouteLayout = (LinearLayout) findViewById(R.id.llyt_bus_route);
    carDistance1Layout = (LinearLayout) findViewById(R.id.llyt_car_distance1);
    distance1Text = (TextView) findViewById(R.id.tv_distance1);
    carDistance2Layout= (LinearLayout) findViewById(R.id.llyt_car_distance2);
    distance2Text = (TextView) findViewById(R.id.tv_distance2);
    carDistance3Layout = (LinearLayout) findViewById(R.id.llyt_car_distance3);
    distance3Text = (TextView) findViewById(R.id.tv_distance3);
    distance1Title = (TextView) findViewById(R.id.tv_distance1_title);
    distance2Title = (TextView) findViewById(R.id.tv_distance2_title);
    distance3Title = (TextView) findViewById(R.id.tv_distance3_title);
    slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sllv);
    // Created here so the dialog exists before initMap sends the first search.
    loadingDialog = DialogHelper.createLoadingDialog(this, R.string.dialog_loading_text);
    time1Text = (TextView) findViewById(R.id.tv_time1);
    time2Text = (TextView) findViewById(R.id.tv_time2);
    time3Text = (TextView) findViewById(R.id.tv_time3);
    walkRouteLayout = (LinearLayout) findViewById(R.id.llyt_walk_route);
    timeView = (TextView) findViewById(R.id.tv_time);
    distanceView = (TextView) findViewById(R.id.tv_distance);
    calView = (TextView) findViewById(R.id.tv_cal);
    routeListView = (ScrollListView) findViewById(R.id.lv_slide);
  }

  private void initMap(){
    baiduMap = mapView.getMap();
    baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
        null));
    mapView.showScaleControl(false);
    mapView.showZoomControls(false);
    orientationUtils = new OrientationUtils(this);
    routeLines = new ArrayList();
    // 选择汽车路线
    carTab.setSelected(true);
    // 创建边界
    buildBounds();
    // When from equals this value no location client is created, and searches use the nowPosition
    // the activity already holds.
    if (!nvipKey.equals(from))
      startLocation();
    // 初始化路线
    initRouteSearch();
    // Runs after the result listener is registered, so the driving result has a handler; if
    // nowPosition or poi is null it only shows a tip.
    searchDefaultRoute();
    // Replaces the instance created above; bindListeners, which runs after initMap, attaches its
    // listener to this second instance and starts it.
    orientationUtils = new OrientationUtils(this);
    // Shared by the location and orientation callbacks, each of which sets its own fields on it
    // and rebuilds myLocationData.
    locationBuilder = new MyLocationData.Builder();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    BI.saveState(this, outState);
  }

  private void startLocation(){
    baiduMap.setMyLocationEnabled(true);
    locationClient = new LocationClient(getApplicationContext());
    LocationClientOption locationClientOption = new LocationClientOption();
    locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
    locationClientOption.setCoorType("bd09ll");
    // Asks for a fix every 1000 ms, so the callback below keeps running until stop is called.
    locationClientOption.setScanSpan(1000);
    // Address data is requested so that getCity can supply the city that transit searches need.
    locationClientOption.setIsNeedAddress(true);
    locationClient.setLocOption(locationClientOption);
    locationClient.registerLocationListener(new BDLocationListener() {
      @Override public void onReceiveLocation(BDLocation bdLocation) {
        // Each fix replaces nowPosition and rebuilds routeBounds around it, so later searches
        // start from the latest position.
        nowPosition = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        buildBounds();
        city = bdLocation.getCity();
        myLocationData = locationBuilder
            .latitude(bdLocation.getLatitude())
            .longitude(bdLocation.getLongitude()).build();
        baiduMap.setMyLocationData(myLocationData);
        if (firstLocate){
          moveToNowPosition();
          firstLocate = false;
        }
      }
    });
    locationClient.start();
  }

  private void initRouteSearch(){
    routeSearch = RoutePlanSearch.newInstance();
    OnGetRoutePlanResultListener resultListener = new OnGetRoutePlanResultListener() {
      @Override
      public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        // A null result or null route list shows the no-route tip and returns early, leaving the
        // previous overlay and list in place.
        if (walkingRouteResult == null || walkingRouteResult.getRouteLines() == null){
          Toaster.show(HospitalRouteActivity.this, R.string.map_router_tip1);
          loadingDialog.dismiss();
          return;
        }else {
          routeLines.clear();
          baiduMap.clear();
          // Only the first walking route is used, so routeLines holds a single line after this
          // branch.
          WalkingRouteLine walkingRouteLine = walkingRouteResult.getRouteLines().get(0);
          routeLines.add(walkingRouteLine);
          timeView.setText(formatDuration(walkingRouteLine.getDuration()));
          // Integer division truncates the distance: 2500 gives 2.
          distanceView.setText(String.format(getString(R.string.map_router_tip2), walkingRouteLine.getDistance() / 1000));
          // Calorie figure from duration: 1800 seconds gives 1800 / 3600.0 * 255 = 127.5, cast to
          // 127.
          calView.setText(String.format(getString(R.string.map_router_tip3), (int) (walkingRouteLine.getDuration() / 3600.0 * 255)));

          WalkingRouteOverlay walkingRouteOverlay = new WalkingRouteOverlay(baiduMap);
          baiduMap.setOnMarkerClickListener(walkingRouteOverlay);
          walkingRouteOverlay.setData(walkingRouteResult.getRouteLines().get(0));
          walkingRouteOverlay.addToMap();
          walkingRouteOverlay.zoomToSpan();
          loadingDialog.dismiss();
        }
      }

      @Override
      public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        if (transitRouteResult == null || transitRouteResult.getRouteLines() == null){
          Toaster.show(HospitalRouteActivity.this, R.string.map_router_tip1);
          loadingDialog.dismiss();
          return;
        } else {
          routeLines.clear();
          baiduMap.clear();
          final ArrayList<RouterLineBusModel> busModels = new ArrayList<>();
          // Every transit line goes into both routeLines and busModels in result order, so a list
          // position equals the model index.
          for (int i = 0; i < transitRouteResult.getRouteLines().size(); i++){
            TransitRouteLine transitRouteLine = transitRouteResult.getRouteLines().get(i);
            routeLines.add(transitRouteLine);
            RouterLineBusModel busModel = new RouterLineBusModel(transitRouteLine);
            busModel.distanceText = String.format(getString(R.string.map_router_distance),
                transitRouteLine.getDistance() / 1000) ;
            busModels.add(busModel);

          }
          // No overlay is drawn while the list of options is shown, so marker clicks stay detached
          // until an option is picked.
          baiduMap.setOnMarkerClickListener(null);
          ListItemRouterAdapter busAdapter = new ListItemRouterAdapter(HospitalRouteActivity.this, busModels);
          routeListView.setAdapter(busAdapter);
          routeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Picking an option swaps the list for that option's steps between start and end rows,
            // and removes this listener so tapping a step does not run it again.
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
              loadingDialog.show();
              ArrayList<RouterLineBusWayModel> models = new ArrayList<>();
              models.add(new RouterLineBusWayModel(getString(R.string.map_router_start)));
              for (TransitRouteLine.TransitStep t : busModels.get(position).routeLine.getAllStep()) {
                models.add(new RouterLineBusWayModel(t));
              }
              models.add(new RouterLineBusWayModel(getString(R.string.map_router_end)));
              ListItemRouterBusWayAdapter busWayAdapter = new ListItemRouterBusWayAdapter(HospitalRouteActivity.this, models);
              routeListView.setAdapter(busWayAdapter);
              routeListView.setOnItemClickListener(null);
              ViewUtils.setGone(findViewById(R.id.rlyt_route), false);
              slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

              TransitRouteOverlay transitRouteOverlay = new TransitRouteOverlay(baiduMap);
              baiduMap.setOnMarkerClickListener(transitRouteOverlay);
              // The map is cleared after the marker listener is set and before addToMap, so only
              // the chosen route is drawn.
              baiduMap.clear();
              transitRouteOverlay.setData(busModels.get(position).routeLine);
              transitRouteOverlay.addToMap();
              transitRouteOverlay.zoomToSpan();
              loadingDialog.dismiss();
            }
          });
          // rlyt_route stays hidden while the options are listed; picking an option shows it
          // again.
          ViewUtils.setGone(findViewById(R.id.rlyt_route), true);
          // Gives back the peek height that searchRoute set to zero.
          setPanelExpanded(true);
          loadingDialog.dismiss();
        }

      }

      // No mass-transit search is sent from this class, so this callback has nothing to handle.
      @Override public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

      }

      @Override public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        if (drivingRouteResult == null || drivingRouteResult.getRouteLines() == null) {
          Toaster.show(HospitalRouteActivity.this, R.string.map_router_tip1);
          loadingDialog.dismiss();
          return;
        } else {

          routeLines.clear();
          baiduMap.clear();
          // 获取至多三条不同路线
          for (int i = 0; i < 3; i++){
            // At most three routes fit the three cards: with two results, cards 0 and 1 show, card
            // 2 is hidden and routeLines gets two lines.
            ViewUtils.setGone((View) distanceLayouts.get(i), i >= drivingRouteResult.getRouteLines().size());
            if (i < drivingRouteResult.getRouteLines().size())
              routeLines.add(drivingRouteResult.getRouteLines().get(i));
          }
          // 显示第一条路线
          DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(baiduMap);
          baiduMap.setOnMarkerClickListener(drivingRouteOverlay);
          // Draws route 0; showRouteDetail(0) below clears the map and draws it again together
          // with its step list.
          drivingRouteOverlay.setData(drivingRouteResult.getRouteLines().get(0));
          drivingRouteOverlay.addToMap();
          drivingRouteOverlay.zoomToSpan();
          // 选中第一条路线样式
          distance1Title.setTextColor(getResources().getColor(android.R.color.white));
          distance1Text.setTextColor(getResources().getColor(android.R.color.white));
          time1Text.setTextColor(getResources().getColor(android.R.color.white));
          carDistance1Layout.setSelected(true);
          // 设置各路线时间，距离
          DrivingRouteLine drivingRouteLine = null;
          for (int i = 0; i < drivingRouteResult.getRouteLines().size(); i++){
            // Stops at three to match the three text views; a fourth route would index past the
            // lists.
            if (i > 2){
              break;
            }
            drivingRouteLine = drivingRouteResult.getRouteLines().get(i);
            ((TextView)distanceTextViews.get(i)).setText(String.format(getString(R.string.map_router_distance),
                drivingRouteLine.getDistance() / 1000));
            ((TextView)timeTextViews.get(i)).setText(formatDuration(drivingRouteLine.getDuration()));
          }
          // 设置第一条路线详细信息
          distanceView.setText(String.format(getString(R.string.map_router_distance),
              drivingRouteResult.getRouteLines().get(0).getDistance() / 1000));
          timeView.setText(formatDuration(drivingRouteResult.getRouteLines().get(0).getDuration()));
          // Driving uses a factor of 120 instead of 255: 1800 seconds gives 1800 / 3600.0 * 120 =
          // 60.
          calView.setText(String.format(getString(R.string.map_router_calorie),
              (int)(drivingRouteResult.getRouteLines().get(0).getDuration() / 3600.0 * 120)));
          // 展示路线详情
          showRouteDetail(0);
          // The peek height comes back and the panel starts collapsed at that height.
          setPanelExpanded(true);
          slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        // Dismissed here on success; the failure branch dismisses before it returns.
        loadingDialog.dismiss();
      }

    };
    routeSearch.setOnGetRoutePlanResultListener(resultListener);
  }
  /** 移动到当前位置 */
  final void moveToNowPosition() {
    // The second animation frames routeBounds, which buildBounds centres on the same nowPosition,
    // so it also sets the zoom to cover that box.
    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(nowPosition));
    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(routeBounds));
  }

  private void searchRoute(int tabIndex){
    // Both ends must be known; if either is null, no search is sent and only the tip is shown.
    if (nowPosition == null || poi == null || tabIndex < 0){
      Toaster.show(HospitalRouteActivity.this, R.string.map_router_tip4);
      return;
    }
    loadingDialog.show();
    // Selects the tab before the result arrives, so the tab changes even if the search later
    // fails.
    selectTab(tabIndex);
    // 创建起点
    PlanNode stNode = PlanNode.withLocation(nowPosition);
    // 创建终点
    PlanNode enNode = PlanNode.withLocation(poi);
    // The panel height drops to zero while a search runs; the driving and transit handlers restore
    // it, and the walking handler leaves it at zero.
    setPanelExpanded(false);
    switch (tabIndex){
      case 0:
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption()
            .from(stNode)
            .to(enNode);
        // The search is asynchronous: its result reaches the listener from initRouteSearch, while
        // the layouts below switch at once.
        routeSearch.drivingSearch(drivingRoutePlanOption);
        ViewUtils.setGone(walkRouteLayout, true);
        ViewUtils.setGone(carRouteLayout, false);
        ViewUtils.setGone(busRouteLayout, true);
        return;
      case 1:
        WalkingRoutePlanOption walkingRoutePlanOption = new WalkingRoutePlanOption()
            .from(stNode)
            .to(enNode);
        routeSearch.walkingSearch(walkingRoutePlanOption);
        ViewUtils.setGone(walkRouteLayout, false);
        ViewUtils.setGone(carRouteLayout, true);
        ViewUtils.setGone(busRouteLayout, true);
        return;
      case 2:
        // Transit needs the city from a location fix; without one no search is sent and the dialog
        // is closed here.
        if (city != null && !"".equals(city)){
          TransitRoutePlanOption transitRoutePlanOption = new TransitRoutePlanOption()
              .from(stNode)
              .city(city)
              .to(enNode);
          routeSearch.transitSearch(transitRoutePlanOption);
          ViewUtils.setGone(walkRouteLayout, true);
          ViewUtils.setGone(carRouteLayout, true);
          ViewUtils.setGone(busRouteLayout, false);
          return;
        }else {
          Toaster.show(this, R.string.map_router_tip5);
          loadingDialog.dismiss();
          return;
        }

    }
  }

  private void selectTab(int index) {
    // resetTabs clears all three tabs first, so exactly one tab is selected for index 0, 1 or 2.
    resetTabs();
    switch (index) {
      case 0:
        carTab.setSelected(true);
        ViewUtils.setGone(findViewById(R.id.rlyt_route), false);
        break;
      case 1:
        walkTab.setSelected(true);
        ViewUtils.setGone(findViewById(R.id.rlyt_route), false);
        break;
      case 2:
        busTab.setSelected(true);
        // Transit keeps rlyt_route hidden until an option is picked in the list.
        ViewUtils.setGone(findViewById(R.id.rlyt_route), true);
        break;
    }
  }

  private void resetTabs() {
    carTab.setSelected(false);
    busTab.setSelected(false);
    walkTab.setSelected(false);
    // Every tab change hides ib_route, and nothing in this class shows it again.
    ViewUtils.setGone(findViewById(R.id.ib_route), true);
  }

  private void resetDistanceColors() {
    // Sets all three cards back to unselected colours, so showRouteDetail can then mark only one.
    carDistance1Layout.setSelected(false);
    carDistance2Layout.setSelected(false);
    carDistance3Layout.setSelected(false);

    distance1Title.setTextColor(getResources().getColor(R.color.text_date));
    distance2Title.setTextColor(getResources().getColor(R.color.text_date));
    distance3Title.setTextColor(getResources().getColor(R.color.text_date));

    distance1Text.setTextColor(getResources().getColor(R.color.contents_text));
    distance2Text.setTextColor(getResources().getColor(R.color.contents_text));
    distance3Text.setTextColor(getResources().getColor(R.color.contents_text));

    time1Text.setTextColor(getResources().getColor(R.color.contents_text));
    time2Text.setTextColor(getResources().getColor(R.color.contents_text));
    time3Text.setTextColor(getResources().getColor(R.color.contents_text));

  }

  final void showRouteDetail(int index){
    resetDistanceColors();
    // Removes whatever overlay is on the map, including route 0 as drawn by the driving handler.
    baiduMap.clear();
    // 显示驾驶路线
    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(baiduMap);
    baiduMap.setOnMarkerClickListener(drivingRouteOverlay);
    // The cast holds only while routeLines contains driving lines, which is true only after a
    // driving result; index must be below the number of lines kept, at most 3.
    drivingRouteOverlay.setData((DrivingRouteLine)routeLines.get(index));
    drivingRouteOverlay.addToMap();
    drivingRouteOverlay.zoomToSpan();
    // 设置驾驶路线详细路程信息
    ArrayList<RouterLineCarWayModel> models = new ArrayList<>();

    // The step list sits between a start row and an end row, so n steps give n + 2 rows.
    models.add(new RouterLineCarWayModel(getString(R.string.map_router_start)));
    for (DrivingRouteLine.DrivingStep t : ((DrivingRouteLine)routeLines.get(index)).getAllStep()){
      models.add(new RouterLineCarWayModel(t));
    }
    models.add(new RouterLineCarWayModel(getString(R.string.map_router_end)));
    ListItemRouterCarWayAdapter carWayAdapter = new ListItemRouterCarWayAdapter(this, models);
    routeListView.setAdapter(carWayAdapter);
    // Clears any transit item listener left over, so tapping a driving step does nothing.
    routeListView.setOnItemClickListener(null);
    // 选中路线样式
    switch (index){
      case 0:
        carDistance1Layout.setSelected(true);
        distance1Title.setTextColor(getResources().getColor(android.R.color.white));
        distance1Text.setTextColor(getResources().getColor(android.R.color.white));
        time1Text.setTextColor(getResources().getColor(android.R.color.white));
        return;
      case 1:
        carDistance2Layout.setSelected(true);
        distance2Title.setTextColor(getResources().getColor(android.R.color.white));
        distance2Text.setTextColor(getResources().getColor(android.R.color.white));
        time2Text.setTextColor(getResources().getColor(android.R.color.white));
        return;
      case 2:
        carDistance3Layout.setSelected(true);
        distance3Title.setTextColor(getResources().getColor(android.R.color.white));
        distance3Text.setTextColor(getResources().getColor(android.R.color.white));
        time3Text.setTextColor(getResources().getColor(android.R.color.white));
        return;
    }
  }

  final String formatDuration(int duration){
    // Example: 3725 seconds gives hour 1 and min (1.0347 - 1) * 60 = 2.08, cast to 2, so both
    // parts print; 1500 seconds gives hour 0 and prints only 25 minutes. Leftover seconds are
    // dropped.
    int hour = (int)(duration / 3600.0);
    int min = (int)((duration / 3600.0 - hour) * 60);
    return hour > 0 ? String.format(getString(R.string.map_router_time), hour)
        + String.format(getString(R.string.map_router_time_m), min)
        : String.format(getString(R.string.map_router_time_m), min);
  }

  final void buildBounds(){
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    // The box spans nowPosition plus and minus 0.0081 latitude and 0.0088092 longitude, so it
    // stays centred on the current position; nowPosition must be non-null here.
    builder.include(new LatLng(nowPosition.latitude + 0.0081, nowPosition.longitude + 0.0088092));
    builder.include(new LatLng(nowPosition.latitude - 0.0081, nowPosition.longitude - 0.0088092));
    routeBounds = builder.build();
  }

  private void setPanelExpanded(boolean expand){
    if (!expand) {
      // A height of zero hides the collapsed panel completely; otherwise it peeks at dimen_130
      // pixels.
      slidingPanel.setPanelHeight(0);
    } else {
      slidingPanel.setPanelHeight(getResources().getDimensionPixelSize(R.dimen.dimen_130));
    }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the map, sensor listener, location client and search object that initMap and
    // startLocation created.
    mapView.onDestroy();
    if (orientationUtils != null){
      orientationUtils.stop();
    }
    if (locationClient != null){
      locationClient.stop();
    }
    routeSearch.destroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The map follows the activity's resume and pause, and the sensor listener starts in onResume
    // and stops in onPause.
    mapView.onResume();
    if (orientationUtils != null){
      orientationUtils.start();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    mapView.onPause();
    if (orientationUtils != null){
      orientationUtils.stop();
    }
  }

}
