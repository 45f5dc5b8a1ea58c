/*
 * Builds a home screen whose layout and content follow a style string, "1" to "4". initialize
 * inflates that style's layout, looks up the shared views, and fills either a grid (styles 1, 2,
 * 4) or a linear layout (style 3) from FunctionUtils.loadFunctions(). It then sets up the headline
 * pager and starts HomePicTaskService; each later step reads fields the earlier ones set. onResume
 * refreshes the header's login icon, and onDestroy unregisters the pager adapter from the bus.
 */
package com.lanbevo.patient.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.function.utils.FunctionUtils;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.activity.home.adapter.ListItemHomeStyle1Adapter;
import com.lanbevo.patient.activity.home.adapter.ListItemHomeStyle2Adapter;
import com.lanbevo.patient.activity.home.adapter.ListItemHomeStyle4Adapter;
import com.lanbevo.patient.activity.user.UserCenterActivity;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.service.HomePicTaskService;
import com.lanbevo.patient.utils.ActivityIntentUtils;
import com.lanbevo.patient.utils.HomePictureUtils;
import com.lanbevo.patient.utils.HomeType3ItemUtils;
import com.lanbevo.patient.utils.UpdateUtils;
import com.lanbevo.patient.utils.UserUtils;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.CatchViewPager;
import com.ui.rubik.widget.ScrollGridView;

import java.util.ArrayList;

public class HomeStyleMainActivity extends BaseActivity{
    /** 首页样式 */
    String style;
    /** 退出 */
    boolean exit = false;

    /** 内容空白时 显示的内容 */
    private TextView emptyView;
    /** 头条 */
    private CatchViewPager viewPager;
    /** 服务样式 */
    ScrollGridView functionGrid;
    /** 行内 */
    private LinearLayout mainLayout;
    /** 标题栏 */
    private HeaderView header;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
        new UpdateUtils().checkUpdate(this, false);
    }

    /**初始化控件*/
    private void setupLayout() {
        // Only "1" to "4" inflate a layout; any other value leaves functionGrid and mainLayout
        // null, and a null style throws NullPointerException from the string switch.
        switch (style) {
            case "1":
                setContentView(R.layout.layout_activity_home_style_1);
                functionGrid = (ScrollGridView) findViewById(R.id.slgv_function);
                break;
            case "2":
                setContentView(R.layout.layout_activity_home_style_2);
                functionGrid = (ScrollGridView) findViewById(R.id.slgv_function);
                break;
            case "3":
                setContentView(R.layout.layout_activity_home_style_3);
                mainLayout = (LinearLayout) findViewById(R.id.llyt_main);
                break;
            case "4":
                setContentView(R.layout.layout_activity_home_style_4);
                functionGrid = (ScrollGridView) findViewById(R.id.slgv_function);
                break;
        }
    }

    /**View widgets*/
    private void initViews() {
        // Must run after setupLayout, because these ids are looked up in whichever style layout
        // was just inflated; these lookups do not depend on style.
        emptyView = (TextView) findViewById(R.id.tv_empty);
        viewPager = (CatchViewPager) findViewById(R.id.cvpg);
        header = new HeaderView(this).setLeftButtonInvisible(true).setRightIcon(R.drawable.ico_home_user_unlogin).setTitleRes(R.string.app_name_title);
        // Clicking the ibtn_right_small view opens UserCenterActivity; onResume later swaps the
        // header's right icon to match login state.
        findViewById(R.id.ibtn_right_small).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(HomeStyleMainActivity.this, UserCenterActivity.class));
            }
        });
    }

    /**设置布局内容*/
    private void setupContent() {
        // Relies on functionGrid or mainLayout from setupLayout and on emptyView and viewPager
        // from initViews, so it must follow both.
        switch (style) {
            case "1": bindStyle1(); break;
            case "2": bindStyle2(); break;
            case "3": bindStyle3(); break;
            case "4": bindStyle4(); break;
        }

        viewPager.setFocusable(true);
        viewPager.setFocusableInTouchMode(true);
        viewPager.requestFocus();
    }

    private void startHomeServices() {
        // The pager is set up with the llyt_dots layout from the current style layout; onDestroy
        // later unregisters the pager's adapter from the bus.
        HomePictureUtils.setupPager(viewPager, this, (LinearLayout) findViewById(R.id.llyt_dots));
        HomePicTaskService.start(this);
    }

    /**绑定样式1*/
    private void bindStyle1() {
        ArrayList<ListItemFunction> functions  = FunctionUtils.loadFunctions();
        final ListItemHomeStyle1Adapter adapter = new ListItemHomeStyle1Adapter( this, functions);
        functionGrid.setAdapter(adapter);
        // An AdapterView shows emptyView in place of the grid whenever the adapter reports no
        // items, for example when loadFunctions returns an empty list.
        functionGrid.setEmptyView(emptyView);

        functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read back from the grid at the tapped position rather than captured
                // in advance, so the click opens the function that is actually shown there.
                ListItemFunction item = (ListItemFunction) functionGrid.getItemAtPosition(position);
                ActivityIntentUtils.openFunction(HomeStyleMainActivity.this, item);
            }
        });
    }

    /**绑定样式2*/
    private void bindStyle2() {
        ArrayList<ListItemFunction> functions  = FunctionUtils.loadFunctions();
        // Same flow as bindStyle1, differing only in the adapter class.
        final ListItemHomeStyle2Adapter adapter = new ListItemHomeStyle2Adapter( this, functions);
        functionGrid.setAdapter(adapter);
        functionGrid.setEmptyView(emptyView);

        functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListItemFunction item = (ListItemFunction) functionGrid.getItemAtPosition(position);
                ActivityIntentUtils.openFunction(HomeStyleMainActivity.this, item);
            }
        });
    }

    /**绑定样式3*/
    private void bindStyle3() {
        ArrayList<ListItemFunction> functions  = FunctionUtils.loadFunctions();
        // Style 3 adds rows to mainLayout directly instead of using an adapter, so the empty case
        // is handled here. Items are added only when the list is non-null, non-empty and its first
        // entry is non-null. For example, an empty list or [null, x] takes the else branch and
        // calls setGone with false.
        if (functions != null && functions.size() > 0 && functions.get(0) != null) {
            ViewUtils.setGone(emptyView, true);
            HomeType3ItemUtils.addItems(this, functions, mainLayout);
        } else {
            ViewUtils.setGone(emptyView, false);
        }
    }

    /**绑定样式4*/
    private void bindStyle4() {
        ArrayList<ListItemFunction> functions  = FunctionUtils.loadFunctions();
        // Identical to bindStyle1 apart from ListItemHomeStyle4Adapter, which fills each cell with
        // the function's icon and title.
        final ListItemHomeStyle4Adapter adapter = new ListItemHomeStyle4Adapter( this, functions);
        functionGrid.setAdapter(adapter);
        functionGrid.setEmptyView(emptyView);

        functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListItemFunction item = (ListItemFunction) functionGrid.getItemAtPosition(position);
                ActivityIntentUtils.openFunction(HomeStyleMainActivity.this, item);
            }
        });
    }

    /**初始化*/
    private void initialize(Bundle savedInstanceState) {
        BI.inject(this, savedInstanceState);
        // A style that is non-null after BI.inject is kept; only a null one falls back to
        // FunctionUtils.loadStyle().
        if (style == null) {
            style = FunctionUtils.loadStyle();
        }

        if (exit) { finish(); } else {
            setupLayout();
            initViews();
            setupContent();
            startHomeServices();
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so the icon reflects a login or logout that happened while
        // another activity was in front.
        header.setRightIcon(UserUtils.isLoggedIn() ? R.drawable.ico_home_user : R.drawable.ico_home_user_unlogin);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // viewPager is still null when initialize finished early because exit was set, so this
        // guard avoids a NullPointerException.
        if (viewPager != null) {
            BusProvider.getBus().unregister(viewPager.getAdapter());   // 头条适配器不再接收图片更新
        }
    }
}
