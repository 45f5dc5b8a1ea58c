/*
 * Shows six rows that each pair two strings, bound through ListItemTwoAdapter. The root layout is
 * inflated once and kept, the list view is found when the view is created, and once the activity
 * is created the rows are rebuilt and handed to the adapter.
 */
package com.ui.rubik.activity.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemTwoAdapter;
import com.ui.rubik.a.base.model.ListItemKeyValue;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ListTwoFragment extends Fragment {
    private View rootView;
    private ListView listView;
    /**
     * ListItemKeyValue rows, each built from two strings, in display order.
     */
    private ArrayList items = new ArrayList();

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // The null check keeps a single inflated view tree for the whole life of the fragment
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_ui_fragment_list,
                    container, false);
        }

        // Removing the cached root from its old parent avoids the exception raised when a view
        // that already has a parent is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.lv_fragment);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs before initAdapter so the adapter receives the filled list; listView was
        // set in onViewCreated.
        initData();
        initAdapter();
    }

    private void initData() {
        // Cleared first so repeated calls keep exactly six rows.
        items.clear();
        // Each first string is used by two consecutive rows with different second strings, and the
        // adapter shows them in this order.
        items.add(new ListItemKeyValue( "2015-11-11","周三（上午）"));
        items.add(new ListItemKeyValue( "2015-11-11","周三（下午）"));
        items.add(new ListItemKeyValue( "2015-11-12","周四（上午）"));
        items.add(new ListItemKeyValue( "2015-11-12","周四（下午）"));
        items.add(new ListItemKeyValue( "2015-11-13","周五（上午）"));
        items.add(new ListItemKeyValue( "2015-11-13","周五（下午）"));
    }

    private void initAdapter() {
        ListItemTwoAdapter adapter = new ListItemTwoAdapter(getActivity(), items);
        listView.setAdapter(adapter);
    }

}
