package com.lanbevo.patient;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import hospitalserver.HospitalServer;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Shared by the tests: the replacement server and waiting for the app's requests.
 */
public final class AppTests {

    /** Starts the replacement server (once per JVM) with the data files as they are. */
    public static void startServer() {
        HospitalServer.ensureStarted().reset();
    }

    /** Runs the main looper until the requests on AsyncTask threads and what they post have finished. */
    public static void await() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
