/*
 * Runs a HomePicTask's loadData each time the service receives a start command. If the starting
 * intent carries a "hospital_code" extra, that code is first passed to the task.
 */
package com.lanbevo.patient.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.lanbevo.patient.activity.home.task.HomePicTask;

public class HomePicTaskService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Starts the service with no extras, so the task loads without a hospital code.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomePicTaskService.class);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception from building or running the task is caught and discarded, so the service
        // still returns its start result.
        try {
            if (intent.hasExtra("hospital_code")) {
                new HomePicTask(this, this).setHospitalCode(intent.getStringExtra("hospital_code")).loadData();
            } else {
                new HomePicTask(this, this).loadData();
            }
        } catch (Exception e) {
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only driven through start
        // commands.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
