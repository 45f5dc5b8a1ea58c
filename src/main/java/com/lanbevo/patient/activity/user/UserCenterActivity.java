/*
 * Shows the user center screen: a header that switches between the user name and a login button,
 * above a list of function entries loaded asynchronously. onCreate builds the views, wires the
 * back, settings and login buttons, and starts the load. Either onSuccess or onLoadFinish passes
 * the result to showFunctions, which installs an adapter and opens the function that is tapped.
 * Between onResume and onPause the activity is registered as the AppWapLinkContext life listener.
 * Its release callback re-runs onResume.
 */
package com.lanbevo.patient.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.function.task.UserItemTask.LoadUserItemFinsh;
import com.lanbevo.function.utils.FunctionUtils;
import com.lanbevo.patient.a.AppLibConfig;
import com.lanbevo.patient.activity.user.adapter.ListItemUserFunctionAdapter;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.ActivityIntentUtils;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.a.AppWapLinkContext;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.CircleImageView;
import com.ui.rubik.widget.ScrollListView;

import java.util.ArrayList;

public class UserCenterActivity extends BaseLoadingActivity implements
        LoadUserItemFinsh, AppWapLinkContext.ActivityMessageLife {

    private CircleImageView photoView;
    private TextView nameView;
    private Button loginButton;
    ScrollListView listView;

    /**
     * The result arrives untyped and is cast to ArrayList; a result of any other type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        showFunctions((ArrayList) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_user_main);

        initViews(); // 初始化各个组件
        bindListeners(); // 绑定监听器
        loadFunctions(); // 加载个人中心的功能
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The listener is set on each resume and cleared in onPause, so it stays registered only
        // while this activity is resumed.
        AppWapLinkContext.setLifeListener(this);
        // Login state is read again on each resume, so coming back from the login screen swaps the
        // button for the name without reloading the list.
        if (UserUtils.isLogin()) {// 已登录
            nameView.setText(AppLibConfig.getInstance(this).getUserName());
            ViewUtils.setGone(loginButton, true);
            ViewUtils.setGone(nameView, false);
        } else {// 未登录
            ViewUtils.setGone(loginButton, false);
            ViewUtils.setGone(nameView, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppWapLinkContext.clearLifeListener();
    }

    private void initViews() {
        photoView = (CircleImageView) findViewById(R.id.cciv_photo);
        nameView = (TextView) findViewById(R.id.tv_name);
        loginButton = (Button) findViewById(R.id.btn_login);
        listView = (ScrollListView) findViewById(R.id.sllv);

        // The photo view always starts with the bundled default user image.
        photoView.setImageResource(R.drawable.ico_ui_user_photo);
    }

    private void bindListeners() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserCenterActivity.this, UserSettingActivity.class));
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserCenterActivity.this, UserLoginActivity.class));
            }
        });
    }

    /**
     * The activity is passed as both context and completion callback, and the list arrives later
     * through onLoadFinish.
     */
    private void loadFunctions() { // 加载个人中心的功能
        FunctionUtils.loadUserItems(this, this);
    }

    /**
     * A new adapter replaces the old one on each call, so a later result rebuilds the list instead
     * of appending to it.
     */
    public void showFunctions(ArrayList functions) { // 显示个人中心的功能

        ListItemUserFunctionAdapter adapter = new ListItemUserFunctionAdapter(this, functions);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // The tapped item is read back by position, which relies on every adapter entry
                // being a ListItemFunction.
                ListItemFunction func = (ListItemFunction) listView.getItemAtPosition(position);
                ActivityIntentUtils.startFunction(UserCenterActivity.this, func);
            }
        });
        // tv_empty is shown in place of the list when the adapter has no items, e.g. an empty
        // result.
        listView.setEmptyView(findViewById(R.id.tv_empty));
    }

    @Override
    public void onLoadFinish(ArrayList list) {
        showFunctions(list);
    }

    @Override
    public int getState() {
        // Reports this screen to the link context as the user center state.
        return AppWapLinkConfig.STATE_USER_CENTER;
    }

    @Override
    public void release() {
        // Re-runs the resume logic, which refreshes the name or login button and registers the
        // listener again.
        onResume();
    }
}
