/* Stand-in for the Baidu search SDK's PoiBoundSearchOption. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLngBounds;

public class PoiBoundSearchOption {

    LatLngBounds bound;
    String keyword;
    int pageNum;

    public PoiBoundSearchOption() {
    }

    public PoiBoundSearchOption bound(LatLngBounds bound) {
        this.bound = bound;
        return this;
    }

    public PoiBoundSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiBoundSearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
