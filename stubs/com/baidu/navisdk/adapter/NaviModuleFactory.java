/* Stand-in for the Baidu navi SDK's NaviModuleFactory: there is no navigation engine, so no guidance module is made. */
package com.baidu.navisdk.adapter;

import android.app.Activity;

public class NaviModuleFactory {

    private static final NaviModuleFactory INSTANCE = new NaviModuleFactory();

    public static NaviModuleFactory getNaviModuleManager() {
        return INSTANCE;
    }

    public BaiduNaviCommonModule getNaviCommonModule(int module, Activity activity, int type,
                                                     BNRouteGuideManager.OnNavigationListener listener) {
        // Always null, unlike the SDK, which returns the module.
        return null;
    }
}
