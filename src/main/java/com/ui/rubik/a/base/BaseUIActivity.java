package com.ui.rubik.a.base;

import android.app.Activity;

/**
 * 界面基类
 */
public abstract class BaseUIActivity extends Activity {
}
