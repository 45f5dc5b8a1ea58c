/*
 * Hosts the Baidu navigation guidance view in its own activity and forwards lifecycle, back and
 * configuration events to it. Either of two backends can be used: a common navigation module from
 * NaviModuleFactory, or the BNRouteGuideManager singleton. The choice is made by useNaviModule,
 * which the constructor sets to true. The activity finishes itself when the guidance listener
 * reports that navigation has ended, and the route plan node passed in the intent is read at
 * creation.
 */
package com.lanbevo.patient.activity.navigations;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRouteGuideManager.OnNavigationListener;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviCommonModule;
import com.baidu.navisdk.adapter.NaviModuleFactory;

public class RouterGuideActivity extends Activity
{
    private Handler handler;
    private BaiduNaviCommonModule naviModule;
    /**
     * Shared by both backends; its onNaviGuideEnd holds the only finish() call in this class.
     */
    private OnNavigationListener navigationListener;
    private BNRoutePlanNode routePlanNode;
    /**
     * Selects the backend for every callback below; set once in the constructor and not changed
     * elsewhere in this class.
     */
    private boolean useNaviModule;
    
    public RouterGuideActivity() {
        this.routePlanNode = null;
        this.naviModule = null;
        this.useNaviModule = true;
        this.handler = null;
        this.navigationListener = new OnNavigationListener() {
            @Override
            public void notifyOtherAction(final int what, final int arg1, final int arg2, final Object data) {
            }
            
            @Override
            public void onNaviGuideEnd() {
                RouterGuideActivity.this.finish();
            }
        };
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        }
        View view;
        if (this.useNaviModule) {
            this.naviModule = NaviModuleFactory.getNaviModuleManager().getNaviCommonModule(0, this, 5, this.navigationListener);
            view = null;
            // A null module leaves view null, so no content view is set and the later callbacks
            // skip the module.
            if (this.naviModule != null) {
                this.naviModule.onCreate();
                view = this.naviModule.getView();
            }
        }
        else {
            view = BNRouteGuideManager.getInstance().onCreate(this, this.navigationListener);
        }
        if (view != null) {
            this.setContentView(view);
        }
        final Intent intent = this.getIntent();
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                // The node is read under the key ROUTE_PLAN_NODE after the view is set up; it
                // stays null when the intent has no extras.
                this.routePlanNode = (BNRoutePlanNode)extras.getSerializable("ROUTE_PLAN_NODE");
            }
        }
    }
    
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back presses go only to the navigation backend and
        // do not finish the activity here.
        if (this.useNaviModule) {
            if (this.naviModule != null) {
                this.naviModule.onBackPressed(false);
            }
            return;
        }
        BNRouteGuideManager.getInstance().onBackPressed(false);
    }
    
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.useNaviModule) {
            if (this.naviModule != null) {
                this.naviModule.onConfigurationChanged(configuration);
            }
            return;
        }
        BNRouteGuideManager.getInstance().onConfigurationChanged(configuration);
    }
    
    @Override
    protected void onDestroy() {
        // Like the other lifecycle forwards, this calls the superclass first, then the selected
        // backend, returning early after the module branch.
        super.onDestroy();
        if (this.useNaviModule) {
            if (this.naviModule != null) {
                this.naviModule.onDestroy();
            }
            return;
        }
        BNRouteGuideManager.getInstance().onDestroy();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        if (this.useNaviModule) {
            if (this.naviModule != null) {
                this.naviModule.onPause();
            }
            return;
        }
        BNRouteGuideManager.getInstance().onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (this.useNaviModule) {
            if (this.naviModule != null) {
                this.naviModule.onResume();
            }
        }
        else {
            BNRouteGuideManager.getInstance().onResume();
        }
        if (this.handler != null) {
            this.handler.sendEmptyMessageAtTime(1, 2000L);
        }
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        if (this.useNaviModule) {
            if (this.naviModule != null) {
                this.naviModule.onStop();
            }
            return;
        }
        BNRouteGuideManager.getInstance().onStop();
    }
}
