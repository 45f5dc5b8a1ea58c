package com.lanbevo.patient.base;

import android.app.Activity;

/**
 * 界面基类
 */
public abstract class BaseActivity extends Activity {
}
