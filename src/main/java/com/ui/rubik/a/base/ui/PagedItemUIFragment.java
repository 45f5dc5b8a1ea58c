/*
 * Routes the inherited list view's scroll events to this fragment once the activity is created.
 */
package com.ui.rubik.a.base.ui;

import android.os.Bundle;
import android.widget.AbsListView;

public abstract class PagedItemUIFragment extends ItemListUIFragment implements AbsListView.OnScrollListener {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclasses supply both OnScrollListener callbacks, since this abstract class does not
        // implement them.
        getListView().setOnScrollListener(this);
    }

}
