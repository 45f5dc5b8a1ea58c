package com.lanbevo.patient.base;

import android.support.v4.app.FragmentActivity;

/**
 * 含 Fragment 的界面基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
}
