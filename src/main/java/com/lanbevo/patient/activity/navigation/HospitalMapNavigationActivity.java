/*
 * Shows a hospital on a Baidu map and plans a bus, driving or walking route to it from the
 * device's position. onCreate builds the map, pans it to the target coordinates and adds a marker
 * there, then starts the location client, whose listener keeps the current coordinates and the
 * blue-dot location data up to date. A mode button click first checks that a fix exists, then
 * searchRoute lazily creates one RoutePlanSearch and sends the request; its listener clears the
 * map and draws the first returned route. A compass listener, registered from onResume to onPause,
 * writes the heading into the same location data, so both listeners share locationData and its
 * builder.
 */
package com.lanbevo.patient.activity.navigation;

import static com.baidu.mapapi.search.core.SearchResult.ERRORNO.NO_ERROR;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.BikingRouteOverlay;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;

/**
 * @description: 医院定位导航
 **/
public class HospitalMapNavigationActivity extends BaseActivity {

    /**
     * Destination coordinates and marker title, read by moveToTarget, addTargetMarker and
     * searchRoute. No statement in this class assigns them, so they must already hold the
     * destination when onCreate calls moveToTarget.
     */
    double targetLatitude;
    double targetLongitude;
    String targetTitle = "";

    MapView mapView; // 地图
    BaiduMap baiduMap; // 百度地图
    // 路线
    ImageButton busButton;
    ImageButton driveButton;
    ImageButton walkButton;
    // 搜索
    private RoutePlanSearch routePlanSearch = null;
    /**
     * Overlay of the route now on the map; each successful search replaces it, whichever mode
     * produced it.
     */
    OverlayManager overlayManager;
    /**
     * First route line of the latest successful search; it is only ever written, in the route
     * listener.
     */
    RouteLine routeLine = null;
    // 定位
    double currentLatitude;
    /**
     * Latest raw fix from the location listener. searchRoute uses these as the start point, so
     * they stay 0.0 until the first fix arrives.
     */
    double currentLongitude;
    private LocationClient locationClient;
    /**
     * Only cleared, in centerOnPendingLocation; while it is false the location callback never
     * recentres the map.
     */
    private boolean pendingCentering = false;
    /**
     * Null until the first fix arrives; the click listener and the compass listener both test it
     * to know whether a position exists yet.
     */
    MyLocationData locationData;
    /**
     * Created on the first fix and reused for every later build, so values set earlier, such as
     * the accuracy radius and the last heading, carry into each new MyLocationData unless they are
     * overwritten.
     */
    MyLocationData.Builder locationDataBuilder;
    private MyLocationConfiguration.LocationMode locationMode;
    // 感应
    private SensorManager sensorManager;
    /**
     * Null on devices without an orientation sensor; registerCompass and onPause then skip the
     * listener.
     */
    private Sensor compassSensor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.inject(this, savedInstanceState);
        setContentView(R.layout.layout_activity_hospital_navigation);

        // Order matters here: initViews creates baiduMap through initMap, which both moveToTarget
        // and initLocation use, and initLocation creates locationClient before onResume starts it.
        initViews();
        moveToTarget();
        initLocation();
        initSensor();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    private void initViews() {

        new HeaderView(this).setTitleRes(R.string.navigation_map);

        mapView = (MapView) findViewById(R.id.map_view);

        busButton = (ImageButton) findViewById(R.id.ib_bus);
        busButton.setOnClickListener(clickListener);

        driveButton = (ImageButton) findViewById(R.id.ib_driver);
        driveButton.setOnClickListener(clickListener);

        walkButton = (ImageButton) findViewById(R.id.ib_walk);
        walkButton.setOnClickListener(clickListener);

        initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        // Restarts the periodic fixes that onPause stopped. locationClient already exists because
        // onCreate runs before the first onResume.
        locationClient.start();

        registerCompass();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

        locationClient.stop();
        if (compassSensor != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    protected void onDestroy() {

        // The location layer is turned off while the map is still valid, before mapView.onDestroy.
        // Nulling mapView afterwards makes the location callback ignore any fix that still
        // arrives.
        baiduMap.setMyLocationEnabled(false);
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }

        mapView.onDestroy();
        mapView = null;

        super.onDestroy();
    }

    private void initMap() {

        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Level 16 is set before moveToTarget animates to the hospital, so the first view shows
        // the hospital at this zoom.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
    }

    private void initSensor() {

        // 获取一个传感器管理者
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        // 获取方向传感器
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    /**
     * Animates the map centre to the destination and adds the hospital marker there, titled with
     * targetTitle.
     */
    private void moveToTarget() {

        // 把移动的地理当成地理的中心点
        LatLng latLng = new LatLng(targetLatitude, targetLongitude);

        // 设定中心点坐标
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.animateMapStatus(mapStatusUpdate);

        addTargetMarker();
    }

    private void addTargetMarker() {

        LatLng latLng = new LatLng(targetLatitude, targetLongitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_hospital);
        MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap).title(targetTitle);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(options);
    }

    /**
     * Sets up periodic fixes in bd09ll coordinates, puts the map's own-location layer in NORMAL
     * mode with direction shown, registers the fix listener and starts the client.
     */
    private void initLocation() {

        // 声明LocationClient类
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setOpenGps(true);                             //是否打开GPS
        locationOption.setLocationNotify(true);                      //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        locationOption.setCoorType("bd09ll");                        //可选，默认gcj02，设置返回的定位结果坐标系
        locationOption.setScanSpan(5000);                            //可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        locationOption.setTimeOut(60000);                            //可选，设置发起连接超时时间，超时后会发起重试一次，重试耗时也包括在超时时间内
        locationOption.setIsNeedAddress(true);                       //可选，设置是否需要地址信息，默认不需要
        locationOption.setNeedDeviceDirect(true);                    //可选，设置是否需要设备方向结果
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        // The second argument turns on the direction arrow, which the compass listener feeds; null
        // keeps the SDK's default location icon.
        MyLocationConfiguration config = new MyLocationConfiguration(locationMode, true, null);
        // 设置定位图层的显示方式
        baiduMap.setMyLocationConfigeration(config);
        // 客户端声明注册
        locationClient.setLocOption(locationOption);
        // 获取我的位置监听
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // 如果定位不为空并且地图不为空
                if (bdLocation != null && mapView != null) {
                    // 获取当前的精度并中心的位置
                    currentLatitude = bdLocation.getLatitude();
                    currentLongitude = bdLocation.getLongitude();
                    // Only the first fix sets the accuracy radius. Later builds reuse the same
                    // builder, so that first radius, and any heading the compass wrote, stay in
                    // every later location data.
                    if (locationData == null) {
                        // 当前位置
                        locationDataBuilder = new MyLocationData.Builder();
                        locationData = locationDataBuilder.latitude(bdLocation.getLatitude())
                                .longitude(bdLocation.getLongitude()).accuracy(bdLocation.getRadius()).build();
                    } else {
                        // 当前位置
                        locationData = locationDataBuilder.latitude(bdLocation.getLatitude())
                                .longitude(bdLocation.getLongitude()).build();
                    }
                    // Each fix both redraws the blue dot and gives a pending recentre a chance to
                    // run.
                    baiduMap.setMyLocationData(locationData);
                    centerOnPendingLocation();
                }
            }
        });

        // Starts fixes at once; onResume also calls start on this same client.
        locationClient.start();
    }

    private void registerCompass() {

        // Without an orientation sensor nothing is registered and the blue dot keeps whatever
        // direction it last had. SENSOR_DELAY_GAME gives frequent updates, and each one rebuilds
        // the location data.
        if (compassSensor != null) {
            // 注册方向监听
            sensorManager.registerListener(sensorListener, compassSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * One-shot: the flag is cleared before centring, so the next fix does not recentre again.
     */
    final void centerOnPendingLocation() {

        if (pendingCentering) {
            pendingCentering = false;
            centerOnLocation();
        }
    }

    /**
     * Reads from locationData rather than currentLatitude, though both come from the same fix. It
     * needs locationData to be non-null, which holds because it runs only from the location
     * callback after locationData is set.
     */
    private void centerOnLocation() {

        // 把当前位置当成地理的中心点
        LatLng latLng = new LatLng(locationData.latitude, locationData.longitude);
        // 设置中心到我的位置
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * The clicked view picks the mode by matching it against the three buttons; any other view
     * builds the nodes but sends no request. The start node is the latest fix and the end node is
     * the hospital, both built fresh on each click, while the search object and its listener are
     * created once and reused.
     */
    final void searchRoute(View view) {

        // 当前的位置
        PlanNode startNode = PlanNode.withLocation(new LatLng(currentLatitude, currentLongitude));
        // 要去的位置
        PlanNode endNode = PlanNode.withLocation(new LatLng(targetLatitude, targetLongitude));

        // Created on the first click only; onDestroy destroys it only if a click ever created it.
        if (routePlanSearch == null) {
            // 初始化
            routePlanSearch = RoutePlanSearch.newInstance();
            // 设置搜索监听
            routePlanSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
                // 驾车路线
                @Override
                public void onGetDrivingRouteResult(DrivingRouteResult result) {
                    // 如果结果为空或有错误
                    if (result == null || result.error != NO_ERROR) {
                        // For driving, a null result and every error code share one message.
                        Toaster.show(getApplicationContext(), R.string.baidu_no_data);
                    } else {
                        if (result.error == NO_ERROR) {
                            // clear removes every overlay, including the hospital marker and the
                            // previous route, before the new route is drawn.
                            baiduMap.clear();
                            // Only the first route line is kept and drawn, even when the search
                            // returns several alternatives.
                            routeLine = result.getRouteLines().get(0);
                            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(baiduMap);
                            // Registered again on each success, but it is the same listener object
                            // every time.
                            baiduMap.setOnMarkerClickListener(markerClickListener);
                            // 设置线条
                            overlayManager = overlay;
                            // 获取路线集合的第一个路线内容
                            overlay.setData(result.getRouteLines().get(0));
                            overlay.addToMap();
                            // Zooms so the whole route fits, replacing the earlier centring on the
                            // hospital.
                            overlay.zoomToSpan();
                        }
                    }
                }

                // 公交路线
                @Override
                public void onGetTransitRouteResult(TransitRouteResult result) {

                    // 如果结果为空
                    if (result == null) {
                        Toaster.show(getApplicationContext(), R.string.baidu_no_data);
                    } else {
                        // 如果错误不是没有错误
                        if (result.error != NO_ERROR) {
                            // 不支持公交
                            if (result.error.compareTo(SearchResult.ERRORNO.NOT_SUPPORT_BUS) == 0) {
                                // Transit errors are split by code: no bus support, no cross-city
                                // bus, and start and end too close each get their own message. Any
                                // other error code shows nothing.
                                Toaster.show(getApplicationContext(), R.string.bus_not_support);
                            } else if (result.error.compareTo(SearchResult.ERRORNO.NOT_SUPPORT_BUS_2CITY) == 0) {  // 不支持跨城公交
                                Toaster.show(getApplicationContext(), R.string.bus_no_data);
                            } else if (result.error.compareTo(SearchResult.ERRORNO.ST_EN_TOO_NEAR) == 0) {  // 起始点或终点距离过近
                                Toaster.show(getApplicationContext(), R.string.bus_too_close);
                            }
                        } else {
                            if (result.error == NO_ERROR) {
                                baiduMap.clear();
                                routeLine = result.getRouteLines().get(0);
                                TransitRouteOverlay overlay = new MyTransitRouteOverlay(baiduMap);
                                baiduMap.setOnMarkerClickListener(markerClickListener);
                                // 设置线条
                                overlayManager = overlay;
                                // 获取路线集合的第一个路线内容
                                overlay.setData(result.getRouteLines().get(0));
                                overlay.addToMap();
                                overlay.zoomToSpan();
                            }
                        }
                    }
                }

                // 步行路线
                @Override
                public void onGetWalkingRouteResult(WalkingRouteResult result) {
                    // 如果结果为空或有错误
                    if (result == null || result.error != NO_ERROR) {
                        Toaster.show(getApplicationContext(), R.string.baidu_no_data);
                    } else {
                        if (result.error == NO_ERROR) {
                            baiduMap.clear();
                            routeLine = result.getRouteLines().get(0);
                            MyWalkingRouteOverlay overlay = new MyWalkingRouteOverlay(baiduMap);
                            baiduMap.setOnMarkerClickListener(markerClickListener);
                            // 设置线条
                            overlayManager = overlay;
                            // 获取路线集合的第一个路线内容
                            overlay.setData(result.getRouteLines().get(0));
                            overlay.addToMap();
                            overlay.zoomToSpan();
                        }
                    }
                }

                // 自行车路线
                @Override
                public void onGetBikingRouteResult(BikingRouteResult result) {
                    // 如果结果为空或有错误
                    if (result == null || result.error != NO_ERROR) {
                        Toaster.show(getApplicationContext(), R.string.baidu_no_data);
                    } else {
                        if (result.error == NO_ERROR) {
                            baiduMap.clear();
                            routeLine = result.getRouteLines().get(0);
                            // Biking uses the stock overlay with its default markers. No button in
                            // this class sends a biking search.
                            BikingRouteOverlay overlay = new BikingRouteOverlay(baiduMap);
                            baiduMap.setOnMarkerClickListener(markerClickListener);
                            // 设置线条
                            overlayManager = overlay;
                            // 获取路线集合的第一个路线内容
                            overlay.setData(result.getRouteLines().get(0));
                            overlay.addToMap();
                            overlay.zoomToSpan();
                        }
                    }
                }
            });
        }

        // 公交路线
        if (busButton.equals(view)) {
            // 设置查询的路线信息
            TransitRoutePlanOption option = new TransitRoutePlanOption();
            option.from(startNode).to(endNode);
            // The city is added only when it is known; otherwise the transit request carries only
            // the two nodes.
            if (AppLibContexts.navigationInfo.city != null) {
                option.city(AppLibContexts.navigationInfo.city);
            }
            // 发起公交路线搜索
            routePlanSearch.transitSearch(option);
        }
        // 驾车路线
        else if (driveButton.equals(view)) {
            // 设置查询的路线信息
            DrivingRoutePlanOption option = new DrivingRoutePlanOption();
            option.from(startNode).to(endNode);
            // 发起驾车路线搜索
            routePlanSearch.drivingSearch(option);
        }
        // 步行
        else if (walkButton.equals(view)) {
            // 设置查询的路线信息
            WalkingRoutePlanOption option = new WalkingRoutePlanOption();
            option.from(startNode).to(endNode);
            // 发起步行路线搜索
            routePlanSearch.walkingSearch(option);
        }
    }

    /**
     * Shared by all three mode buttons.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // 尚未定位到当前位置
            if (locationData == null) {
                // Without a fix the start point would still be 0.0, 0.0, so the click is refused
                // and a hint is shown.
                Toaster.show(getApplicationContext(), R.string.map_router_tip4);
                return;
            }
            // 按钮的点击
            busButton.setEnabled(true);
            // All three buttons are enabled, then the clicked one is disabled, so only the chosen
            // mode is greyed out. For example, tapping walk after drive enables drive again and
            // disables walk.
            driveButton.setEnabled(true);
            walkButton.setEnabled(true);
            // 设置按钮不可被点击
            view.setEnabled(false);

            // 地图搜索
            searchRoute(view);
        }
    };

    /**
     * 对marker标注点点击响应事件
     */
    BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {
        // Returning true marks the click as handled; markers with no title fall through to the
        // map's default handling.
        @Override
        public boolean onMarkerClick(Marker marker) {

            boolean state = false;

            if (!TextUtils.isEmpty(marker.getTitle())) {
                Toaster.show(getApplicationContext(), marker.getTitle());
                state = true;
            }
            return state;
        }
    };

    /**
     * 定制RouteOverlay
     */
    class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Swaps the route's start and end icons for the app's own drawables; the transit and
         * walking overlays below do the same.
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }

    /**
     * 定制RouteOverlay
     */
    class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }

    /**
     * 定制RouteOverlay
     */
    class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }

    /**
     * 方向传感监听
     */
    private SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        // values[0] is the clockwise azimuth in degrees, for example 90 for a device facing east,
        // and it becomes the blue dot's direction.
        @Override
        public void onSensorChanged(SensorEvent event) {

            //获取x方向上的角度，顺时针
            float degree_x = event.values[0];
            // 当前方向
            if (locationData != null) {
                // Rebuilding from the shared builder keeps the coordinates of the last fix. Before
                // the first fix nothing is built, because the builder does not exist yet.
                locationData = locationDataBuilder.direction(degree_x).build();
                // 设置我的位置数据
                baiduMap.setMyLocationData(locationData);
            }
        }
    };
}
