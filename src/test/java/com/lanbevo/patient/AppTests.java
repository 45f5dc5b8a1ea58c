package com.lanbevo.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import hospitalserver.HospitalServer;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Shared by the tests: the replacement server and waiting for the app's requests.
 */
public final class AppTests {

    /** Starts the replacement server (once per JVM) with the data files as they are. */
    public static void startServer() {
        // reset restores the server's data even when the server was already running from an
        // earlier test.
        HospitalServer.ensureStarted().reset();
        try {   // each test has its own data folder, FileProvider keeps the folders of the first one
            // sCache is a private field of FileProvider; if it is renamed, every test fails here
            // at setup.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the services the app started (Robolectric only records them), then waits for their requests. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        // The queue is read until empty, so a service started by another service is run as well.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // startCommand with flags 0 and start id 1, as a first plain start.
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
        await();
    }

    /** Runs the main looper until every task handed to the AsyncTask pool and what they post have finished. */
    public static void await() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // A 15 s cap lets a hung request end the wait, so the test fails on its assertions instead
        // of hanging.
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives pool threads time to run between main-looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while ((pool.getCompletedTaskCount() < pool.getTaskCount()
                || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
        // One more pass runs anything posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
