/*
 * Keeps process-wide session values in static fields: a login flag, an app id, a token, an open
 * id, an activity class, a lifecycle listener and the current dialog. The accessors read or write
 * the shared field directly without locking, so every caller sees the last value set.
 */
package com.lanbevo.waplink.a;

import android.app.Dialog;

public class AppWapLinkContext {
    private static boolean loggedIn = false;
    private static String wxAppId;
    private static String token;
    private static String openId;
    private static Class activityClass;
    private static ActivityMessageLife lifeListener;

    public static void setActivityClass(Class value){
        activityClass = value;
    }
    public static Class getActivityClass(){
        return activityClass;
    }

    public static void setOpenId(String value){
        openId = value;
    }
    public static String getOpenId(){
        return openId;
    }

    /**
     * The Boolean parameter is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public static void setLoggedIn(Boolean value){
        loggedIn = value;
    }
    public static Boolean isLoggedIn(){
        return loggedIn;
    }

    public static String getWxAppId() {
        return wxAppId;
    }

    public static void setWxAppId(String value) {
        wxAppId = value;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String value) {
        token = value;
    }

    /**
     * Returns null until a listener is set, and again after clearLifeListener.
     */
    public static ActivityMessageLife getLifeListener() {
        return lifeListener;
    }

    public static void setLifeListener(ActivityMessageLife value) {
        lifeListener = value;
    }

    public static void clearLifeListener() {
        lifeListener = null;
    }

    public interface ActivityMessageLife {
        void release();

        int getState();
    }

    /**
     * Public and mutable with no accessor; callers assign and read it directly.
     */
    public static Dialog currentDialog;
}
