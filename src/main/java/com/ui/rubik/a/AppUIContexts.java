/*
 * Application base that publishes itself through a static field in onCreate, so all three static
 * getters return that object, or null before onCreate runs. The stored main class is the default
 * back target that HeaderView reads.
 */
package com.ui.rubik.a;

import android.content.Context;

import com.lanbevo.httpclient.abs.AppHttpContext;

public abstract class AppUIContexts extends AppHttpContext {

    private Class mainClass;

    private static AppUIContexts instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppUIContexts getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public void setMainClass(Class mainClass) {
        this.mainClass = mainClass;
    }

    public Class getMainClass() {
        return mainClass;
    }
}
