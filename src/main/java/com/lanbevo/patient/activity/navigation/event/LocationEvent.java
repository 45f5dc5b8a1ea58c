/*
 * Immutable latitude and longitude pair, both fixed at construction.
 */
package com.lanbevo.patient.activity.navigation.event;

/**
 * 周边列表点击的位置
 */
public class LocationEvent {
    public final double latitude;
    public final double longitude;

    public LocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
