/*
 * Runs start-up work for the app and serves as a static singleton for code that has no Context at
 * hand. onCreate publishes the instance, creates the external cache folders, registers the main
 * activity, initialises the Baidu map SDK, copies the current login state into AppWapLinkContext
 * and registers for push. The shared HTTP failure handler clears the token and opens the login
 * screen on 401 or 403. A shared in-memory item list is also kept here.
 */
package com.lanbevo.patient.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.lanbevo.httpclient.RequestFail;
import com.lanbevo.patient.activity.home.HomeStyleMainActivity;
import com.lanbevo.patient.activity.navigation.model.NavigationInfoModel;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.patient.utils.XGPushUtils;
import com.lanbevo.waplink.a.AppWapLinkContext;
import com.ui.rubik.a.AppUIContexts;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class AppLibContexts extends AppUIContexts{

    private static AppLibContexts instance;
    private ArrayList cachedItems = new ArrayList();
    public static NavigationInfoModel navigationInfo = null;

    public HashMap extras = new HashMap();
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before ensureCacheDirs, whose use of AppLibConfig paths triggers static
        // initialisation that calls getInstance().getPackageName().
        instance = this;
        ensureCacheDirs();
        init();
        //init注册activity
        setMainClass(HomeStyleMainActivity.class);
        //init百度地图
        SDKInitializer.initialize(getApplicationContext());
        //init wap效果activity
        initWapLink();

        //注册信鸽推送
        XGPushUtils.registerPush(instance);
    }

    /**
     * Copies the login values once, at start-up.
     */
    private void initWapLink(){
        AppWapLinkContext.setActivityClass(UserLoginActivity.class);
        AppWapLinkContext.setLoggedIn(UserUtils.isLoggedIn());
        AppWapLinkContext.setOpenId(UserUtils.getOpenId());
        AppWapLinkContext.setToken(UserUtils.getToken());
    }

    @Override
    public String getUserToken() {
        return UserUtils.getToken();
    }

    /**
     * Does nothing unless storage is mounted; creates root, cache and zip but not the logs or html
     * folders, and ignores mkdirs failures.
     */
    private void ensureCacheDirs() {
        if (isExternalStorageMounted()) {
            File dir = new File(AppLibConfig.rootDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File tmp = new File(AppLibConfig.cacheDir);
            if (!tmp.exists()) {
                tmp.mkdirs();
            }

            File tmpzip = new File(AppLibConfig.zipDir);
            if (!tmpzip.exists()) {
                tmpzip.mkdirs();
            }
        }
    }

    public static AppLibContexts getInstance() {
        return instance;

    }

    private RequestFail requestFailHandler = new RequestFail() {
        @Override
        public void handleFailure(boolean forceLogout, Activity activity, int statusCode, String... messages) {
            switch (statusCode){
                case 401:
                case 403:
                    UserUtils.setToken("");
                    break;
            }
            if ( statusCode == 401 || statusCode == 403) {
                Intent i = new Intent(activity, UserLoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("from",1);
                startActivity(i);
            }
            // Any nonzero status, such as 500, shows messages[0] as a toast, so callers must pass
            // at least one message; status 0 shows nothing.
            if (statusCode != 0)
                Toast.makeText(activity, messages[0], Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public RequestFail getRequestFailHandler() {
        return requestFailHandler;
    }

    public static boolean isExternalStorageMounted() {
        final String state = getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static String getExternalStorageState() {
        return Environment.getExternalStorageState();
    }

    public void clearItems(){
        cachedItems.clear();
    }

    public ArrayList getItems(){
        // Returns the live list, so callers' changes affect every user of it.
        return cachedItems;
    }

    public void addItems(ArrayList items){
        cachedItems.addAll(items);
    }


}
