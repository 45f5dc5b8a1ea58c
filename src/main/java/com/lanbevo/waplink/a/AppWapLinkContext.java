package com.lanbevo.waplink.a;

import android.app.Dialog;

public class AppWapLinkContext {
    private static boolean debugEnabled = false;
    private static String startPage;
    private static String channel;
    private static String baseUrl;
    private static Class activityClass;
    private static ActivityMessageLife lifeListener;

    public static void setActivityClass(Class value){
        activityClass = value;
    }
    public static Class getActivityClass(){
        return activityClass;
    }

    public static void setBaseUrl(String url){
        baseUrl = url;
    }
    public static String getBaseUrl(){
        return baseUrl;
    }

    public static void setDebugEnabled(Boolean value){
        debugEnabled = value;
    }
    public static Boolean getDebugEnabled(){
        return debugEnabled;
    }

    public static String getStartPage() {
        return startPage;
    }

    public static void setStartPage(String link) {
        startPage = link;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String value) {
        channel = value;
    }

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

    public static Dialog currentDialog;
}
