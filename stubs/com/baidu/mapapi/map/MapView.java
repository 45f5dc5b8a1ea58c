/* Stand-in for the Baidu map SDK's MapView: a plain view that draws no map; it holds the BaiduMap and passes touches to it. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.touch(event);
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /**
     * Shows no scale bar here, unlike Baidu's MapView.
     */
    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }
}
