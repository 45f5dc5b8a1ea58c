package com.lanbevo.patient.base;

import android.support.v4.app.Fragment;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment {
}
