/* Stand-in for the Baidu location SDK's BDLocation: one position fix. */
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Always 0 here; the SDK gives the fix's accuracy radius.
     */
    public float getRadius() {
        return 0f;
    }

    public String getCity() {
        return city;
    }
}
