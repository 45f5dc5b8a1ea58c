/*
 * Stand-in for the Baidu search SDK's PoiSearch. It answers, on the main looper, from the small list of places
 * below (around the hospital of the replacement server's Z015001): a place matches when its name or tags
 * contain the keyword and it lies in the bounds; 10 places a page. No match answers RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static final int PAGE_SIZE = 10;

    // uid, name, address, phone, latitude, longitude, tags
    private static final String[][] PLACES = {
            {"p01", "仁和大药房", "人民大道南38号", "0759-2231001", "21.2032", "110.4061", "药店,医药"},
            {"p02", "百佳超市", "人民大道南52号", "0759-2231002", "21.1985", "110.4072", "超市,生活"},
            {"p03", "工商银行霞山支行", "解放西路12号", "0759-2231003", "21.2046", "110.4022", "银行,ATM"},
            {"p04", "建设银行自助银行", "海滨大道3号", "0759-2231004", "21.1968", "110.4101", "银行,ATM"},
            {"p05", "老街中餐馆", "文明路21号", "0759-2231005", "21.2051", "110.4088", "美食,中餐,餐厅"},
            {"p06", "麦香快餐", "文明路9号", "0759-2231006", "21.1994", "110.4017", "美食,快餐,餐厅"},
            {"p07", "海湾酒店", "海滨大道18号", "0759-2231007", "21.2088", "110.4134", "酒店,宾馆"},
            {"p08", "悦来快捷酒店", "解放西路40号", "0759-2231008", "21.1962", "110.4033", "酒店,快捷酒店,宾馆"},
            {"p09", "医院东门公交站", "人民大道南", "", "21.2012", "110.4066", "交通,公交站"},
            {"p10", "医院地下停车场", "人民大道南", "", "21.2004", "110.4047", "交通,停车场"},
            {"p11", "鲜花店", "文明路15号", "0759-2231011", "21.2029", "110.4079", "生活,花店"},
            {"p12", "城郊加油站", "疏港大道", "0759-2231012", "21.2400", "110.3600", "交通,加油站"},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Drops the answers not yet delivered and the listener. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public boolean searchInBound(PoiBoundSearchOption option) {
        List<PoiInfo> matches = new ArrayList<PoiInfo>();
        for (String[] place : PLACES) {
            PoiInfo info = info(place);
            if (option.keyword != null && (place[1].contains(option.keyword) || place[6].contains(option.keyword))
                    && (option.bound == null || option.bound.contains(info.location))) {
                matches.add(info);
            }
        }
        final PoiResult result = new PoiResult();
        // Pages here always hold PAGE_SIZE places, while the SDK's search takes the page capacity
        // from the option; 12 matches give 2 pages, with page 1 holding 2.
        int from = option.pageNum * PAGE_SIZE;
        if (from < matches.size()) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.currentPageNum = option.pageNum;
            result.totalPoiNum = matches.size();
            result.totalPageNum = (matches.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            result.pois = matches.subList(from, Math.min(from + PAGE_SIZE, matches.size()));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        final PoiDetailResult result = new PoiDetailResult();
        for (String[] place : PLACES) {
            if (place[0].equals(option.uid)) {
                result.poi = info(place);
                result.error = SearchResult.ERRORNO.NO_ERROR;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetPoiDetailResult(result);
            }
        });
        return true;
    }

    private static PoiInfo info(String[] place) {
        PoiInfo info = new PoiInfo();
        info.uid = place[0];
        info.name = place[1];
        info.address = place[2];
        info.phoneNum = place[3];
        info.location = new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5]));
        return info;
    }
}
