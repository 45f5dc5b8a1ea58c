/*
 * Shows five text rows of very different lengths through ListItemSingleLinesAdapter, using the
 * same list layout as the plain single-row list. The root view is inflated once and cached, the
 * list is looked up when the view is created, and the rows are filled and bound once the activity
 * is created.
 */
package com.ui.rubik.activity.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemSingleLinesAdapter;
import com.ui.rubik.a.base.model.ListItemIdName;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ListSingleLinesFragment extends Fragment {
    private View rootView;
    private ListView listView;
    /**
     * Rows to display, each a ListItemIdName built from one string.
     */
    private ArrayList items = new ArrayList();

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates only on the first call; later calls reuse the cached tree and the views inside
        // it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_ui_fragment_list,
                    container, false);
        }

        // Detaching from any earlier parent is required before the cached root can be attached to
        // a new container.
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
        // Data must be filled before the adapter is built, and listView is already set because
        // onViewCreated ran earlier.
        initData();
        initAdapter();
    }

    private void initData() {
        // Emptying the list first means a rerun replaces the five rows instead of adding five
        // more.
        items.clear();
        items.add(new ListItemIdName("财政突然多了一千亿，深圳该怎么办"));
        items.add(new ListItemIdName("普京：被击落战机黑匣子将揭露土耳其如何下黑手"));
        items.add(new ListItemIdName("主要看气质！日本宅男发明了自拍神器，再也不羞于自拍啦啦啦"));
        items.add(new ListItemIdName("HTC新旗舰曝出消息 将搭载Android6.0系统HTC新旗舰曝出消息 将搭载Android6.0系统"));
        items.add(new ListItemIdName("正式版Cortana在各大操作系统中的基础功能基本相同，如航班提醒、包裹追踪以及搜索查询等。但一些高级功能则会根据平台的开放程度不同而有所差异。但一些高级功能则会根据平台的开放程度不同而有所差异"));
    }

    private void initAdapter() {
        ListItemSingleLinesAdapter adapter = new ListItemSingleLinesAdapter(getActivity(), items);
        listView.setAdapter(adapter);
    }

}
