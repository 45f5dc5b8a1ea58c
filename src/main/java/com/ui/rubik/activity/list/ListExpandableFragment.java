/*
 * Shows a fixed list of eight day entries in a ListView through ListItemExpandableAdapter, each
 * entry carrying the same six hourly time slots. The inflated root view is cached in rootView and
 * handed back on each onCreateView. onViewCreated then finds the list, and onActivityCreated
 * rebuilds the data and attaches a new adapter. The adapter step relies on listView having been
 * set first.
 */
package com.ui.rubik.activity.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemExpandableAdapter;
import com.ui.rubik.a.base.model.FacultyDateTimeModel;
import com.ui.rubik.a.base.model.ListItemIdName;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ListExpandableFragment extends Fragment {
    private View rootView;
    private ListView listView;
    ArrayList items = new ArrayList();

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates only on the first call; later calls reuse the cached view, so its widgets stay
        // the same instances across view recreation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_ui_fragment_list,
                    container, false);
        }

        // Detaches the cached view from any earlier parent, because Android throws
        // IllegalStateException when a view that already has a parent is added to a new container.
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
        initData();
        initAdapter();
    }

    private void initData() {
        // Clearing first keeps a repeated onActivityCreated from appending a second copy of the
        // eight entries.
        items.clear();
        ArrayList itemIdNames = new ArrayList();
        itemIdNames.add(new ListItemIdName(1, "9:00-10:00"));
        itemIdNames.add(new ListItemIdName(2, "10:00-11:00"));
        itemIdNames.add(new ListItemIdName(3, "11:00-12:00"));
        itemIdNames.add(new ListItemIdName(4, "14:00-15:00"));
        itemIdNames.add(new ListItemIdName(5, "15:00-16:00"));
        itemIdNames.add(new ListItemIdName(6, "16:00-17:00"));
        // All eight entries are built with the one itemIdNames instance, so a change made to that
        // list through any entry is seen by every entry.
        items.add(new FacultyDateTimeModel("2015-08-02         周一",itemIdNames));
        items.add(new FacultyDateTimeModel("2015-08-03         周二",itemIdNames));
        items.add(new FacultyDateTimeModel("2015-08-04         周三",itemIdNames));
        items.add(new FacultyDateTimeModel("2015-08-05         周四",itemIdNames));
        items.add(new FacultyDateTimeModel("2015-08-06         周五",itemIdNames));
        items.add(new FacultyDateTimeModel("2015-08-07         周六",itemIdNames));
        items.add(new FacultyDateTimeModel("2015-08-08         周日",itemIdNames));
        items.add(new FacultyDateTimeModel("2015-08-09         周一",itemIdNames));
    }

    private void initAdapter() {
        // A fresh adapter over the shared items list replaces any earlier one; if no lv_fragment
        // view was found, listView is null and this throws NullPointerException.
        ListItemExpandableAdapter adapter = new ListItemExpandableAdapter(getActivity(), items);
        listView.setAdapter(adapter);
    }

}
