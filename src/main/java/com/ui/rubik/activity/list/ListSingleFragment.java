/*
 * Shows a fixed list of nine single-text rows through ListItemIdNameAdapter. The root layout is
 * inflated once and reused, the list view is found in onViewCreated, and after the activity is
 * created the rows are rebuilt and bound to that list.
 */
package com.ui.rubik.activity.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemIdNameAdapter;
import com.ui.rubik.a.base.model.ListItemIdName;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ListSingleFragment extends Fragment {
    private View rootView;
    private ListView listView;
    /**
     * Raw list of ListItemIdName rows handed to the adapter.
     */
    private ArrayList items = new ArrayList();

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflating only when null lets the same view tree be reused when the fragment's view is
        // destroyed and created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_ui_fragment_list,
                    container, false);
        }

        // The reused root may still sit in its old container, and a view that already has a parent
        // cannot be added again, so it is removed first.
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
        // onViewCreated has already run by now, so listView is set before initAdapter uses it.
        initData();
        initAdapter();
    }

    private void initData() {
        // Clearing first keeps repeated calls from stacking a second set of nine rows.
        items.clear();
        items.add(new ListItemIdName("第一行"));
        items.add(new ListItemIdName("第二行"));
        items.add(new ListItemIdName("第三行"));
        items.add(new ListItemIdName("第四行"));
        items.add(new ListItemIdName("第五行"));
        items.add(new ListItemIdName("第六行"));
        items.add(new ListItemIdName("第七行"));
        items.add(new ListItemIdName("第八行"));
        items.add(new ListItemIdName("第九行"));
    }

    private void initAdapter() {
        ListItemIdNameAdapter adapter = new ListItemIdNameAdapter(getActivity(), items);
        listView.setAdapter(adapter);
    }

}
