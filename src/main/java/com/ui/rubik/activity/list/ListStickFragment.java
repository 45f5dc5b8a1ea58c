/*
 * Shows fifteen fixed entries in a StickyListHeadersListView through ListItemStickyAdapter. The
 * inflated root view is cached in rootView and returned on each onCreateView. onViewCreated then
 * finds the list by the sllv id, and onActivityCreated refills items and attaches a new adapter.
 * The adapter step depends on the lookup having run first.
 */
package com.ui.rubik.activity.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ui.rubik.a.base.adapter.ListItemStickyAdapter;
import com.ui.rubik.a.base.model.ListItemStickTitltleContext;

import java.util.ArrayList;

import rubik.ui.demo.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ListStickFragment extends Fragment {
    private View rootView;
    private StickyListHeadersListView stickyListView;
    private ArrayList items = new ArrayList();

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates only once; later calls reuse the cached view instead of building a new
        // hierarchy.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_ui_sticky,
                    container, false);
        }

        // A cached view may still sit in its old container, and adding a view that has a parent
        // throws IllegalStateException, so it is removed first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field for initAdapter; it is null if the layout has no sllv view.
        stickyListView = (StickyListHeadersListView) view.findViewById(R.id.sllv);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initAdapter();
    }

    private void initData() {
        // Without this clear, each onActivityCreated would append another fifteen entries to the
        // same list.
        items.clear();
        // Entries come in consecutive runs sharing the first string and the number: four with 1,
        // four with 2, then seven with 3. Within a run the second label repeats, so rows are not
        // unique.
        items.add(new ListItemStickTitltleContext("2015-11-11","周三（上午）",1));
        items.add(new ListItemStickTitltleContext("2015-11-11","周三（下午）",1));
        items.add(new ListItemStickTitltleContext("2015-11-11","周三（上午）",1));
        items.add(new ListItemStickTitltleContext("2015-11-11","周三（下午）",1));
        items.add(new ListItemStickTitltleContext("2015-11-12","周四（上午）",2));
        items.add(new ListItemStickTitltleContext("2015-11-12","周四（下午）",2));
        items.add(new ListItemStickTitltleContext("2015-11-12","周四（上午）",2));
        items.add(new ListItemStickTitltleContext("2015-11-12","周四（下午）",2));
        items.add(new ListItemStickTitltleContext("2015-11-13","周五（上午）",3));
        items.add(new ListItemStickTitltleContext("2015-11-13","周五（下午）",3));
        items.add(new ListItemStickTitltleContext("2015-11-13","周五（上午）",3));
        items.add(new ListItemStickTitltleContext("2015-11-13","周五（下午）",3));
        items.add(new ListItemStickTitltleContext("2015-11-13","周五（下午）",3));
        items.add(new ListItemStickTitltleContext("2015-11-13","周五（上午）",3));
        items.add(new ListItemStickTitltleContext("2015-11-13","周五（下午）",3));
    }

    private void initAdapter() {
        // The adapter is given the items list object itself, and a new one replaces the old each
        // time onActivityCreated runs.
        ListItemStickyAdapter adapter = new ListItemStickyAdapter(getActivity(), items);
        stickyListView.setAdapter(adapter);
    }

}
