/*
 * Event that carries the outcome of loading a surroundings list. It holds either the loaded items
 * with their category, or a request status code with an empty-data flag.
 */
package com.lanbevo.patient.activity.navigation.event;

import java.util.List;

/**
 * 周边列表加载结果: items + 类别(category) 或 请求状态(errorCode)
 */
public class HospitalPeriheryEvent {
    public int errorCode;
    public int category;
    public boolean dataEmpty;
    public List<ListItemHospitalPeripheryModel> items;

    /**
     * Success form: errorCode is 0 and dataEmpty keeps its default of false.
     */
    public HospitalPeriheryEvent(List items, int flag) {
        this.items = items;
        this.category = flag;
        this.errorCode = 0;
    }

    /**
     * Status form: items stays null and category stays 0.
     */
    public HospitalPeriheryEvent(boolean dataEmpty, int what) {
        this.dataEmpty = dataEmpty;
        this.errorCode = what;
    }
}
