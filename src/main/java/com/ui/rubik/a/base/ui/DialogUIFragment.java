/*
 * Lets dialog fragments check whether they currently have a host activity.
 */
package com.ui.rubik.a.base.ui;

import com.ui.rubik.a.base.BaseUIFragment;

public abstract class DialogUIFragment extends BaseUIFragment {

    protected boolean isActivityAttached() {
        return getActivity() != null;
    }

}
