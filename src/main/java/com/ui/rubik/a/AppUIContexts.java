package com.ui.rubik.a;

import android.content.Context;

import com.lanbevo.httpclient.abs.AppHttpContext;

public abstract class AppUIContexts extends AppHttpContext {

    private Class mainClass;

    private static AppUIContexts instance2;

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;
    }

    public static AppUIContexts getInstance2() {
        return instance2;
    }

    public static Context getContext() {
        return instance2;
    }

    public static Context getAppContext() {
        return instance2;
    }

    public void setMainClass(Class mainClass) {
        this.mainClass = mainClass;
    }

    public Class getMainClass() {
        return mainClass;
    }
}
