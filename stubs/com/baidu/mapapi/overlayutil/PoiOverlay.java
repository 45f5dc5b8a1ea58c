/* The app side of the Baidu map samples' overlay utilities (written here): the places of a PoiResult as markers; a click on one calls onPoiClick(index). */
package com.baidu.mapapi.overlayutil;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends OverlayManager {

    protected PoiResult mPoiResult;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult result) {
        mPoiResult = result;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        for (int i = 0; mPoiResult != null && mPoiResult.getAllPoi() != null && i < mPoiResult.getAllPoi().size(); i++) {
            Bundle extra = new Bundle();
            extra.putInt("index", i);
            // Every place gets a marker with no icon, whereas the sample's PoiOverlay stops at ten
            // and gives each marker a numbered icon.
            options.add(new MarkerOptions().position(mPoiResult.getAllPoi().get(i).location).extraInfo(extra));
        }
        return options;
    }

    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return overlays.contains(marker) && marker.getExtraInfo() != null && onPoiClick(marker.getExtraInfo().getInt("index"));
    }
}
