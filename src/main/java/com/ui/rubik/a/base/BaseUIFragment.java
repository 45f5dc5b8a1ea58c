package com.ui.rubik.a.base;

import android.support.v4.app.Fragment;

/**
 * Fragment 基类
 */
public abstract class BaseUIFragment extends Fragment {
}
