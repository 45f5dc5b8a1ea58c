/* Stand-in for the Baidu navi SDK's BNRouteGuideManager: there is no navigation engine, so it makes no guidance view. */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

public class BNRouteGuideManager {

    private static final BNRouteGuideManager INSTANCE = new BNRouteGuideManager();

    public interface OnNavigationListener {
        void onNaviGuideEnd();

        void notifyOtherAction(int what, int arg1, int arg2, Object data);
    }

    public static BNRouteGuideManager getInstance() {
        return INSTANCE;
    }

    public View onCreate(Activity activity, OnNavigationListener listener) {
        return null;
    }

    /**
     * Lifecycle calls do nothing here, whereas the SDK's pass each event on to its guidance view.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onBackPressed(boolean fromUser) {
    }

    public void onConfigurationChanged(Configuration configuration) {
    }
}
