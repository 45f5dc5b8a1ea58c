/*
 * Stand-in for the Baidu location SDK's LocationClient. There is no device to ask: start() answers, on the
 * main looper, the position of the setting baidu.location = "latitude,longitude,city" (a system property),
 * by default a point in the hospital's city.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String SETTING = "baidu.location";
    private static final String DEFAULT_LOCATION = "21.2130,110.4150,湛江市";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;

    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            String[] parts = System.getProperty(SETTING, DEFAULT_LOCATION).split(",");
            BDLocation location = new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    parts.length > 2 ? parts[2].trim() : null);
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        handler.post(answer);
    }

    public void stop() {
        handler.removeCallbacks(answer);
    }
}
