/*
 * Wraps the device orientation sensor. Construct it with a context, set a listener, then call
 * start to register at UI rate and stop to unregister. Each reading's first value goes to the
 * listener.
 */
package com.lanbevo.patient.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器
 */
public class OrientationUtils implements SensorEventListener {

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }

    private SensorManager sensorManager;
    private OnOrientationListener listener;

    public OrientationUtils(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public OrientationUtils setOnOrientationListener(OnOrientationListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // On devices without this sensor start does nothing and no readings arrive.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        // Unregisters this listener from every sensor, which also works when start registered
        // nothing.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings that arrive while no listener is set are dropped.
        if (listener != null) {
            // 获取x方向上的角度，顺时针
            listener.onOrientationChanged(event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
