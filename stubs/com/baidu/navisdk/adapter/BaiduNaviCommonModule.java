/* Stand-in for the Baidu navi SDK's BaiduNaviCommonModule (the turn-by-turn guidance view). */
package com.baidu.navisdk.adapter;

import android.content.res.Configuration;
import android.view.View;

public interface BaiduNaviCommonModule {

    void onCreate();

    View getView();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onBackPressed(boolean fromUser);

    void onConfigurationChanged(Configuration configuration);
}
