/*
 * Base list fragment whose empty state is an image and a text. onCreateView inflates the list
 * layout, and onViewCreated finds the list and empty views and wraps the subclass's FactoryAdapter
 * over the lazily created items list. onActivityCreated starts the first pager load when there is
 * no data. updateState switches between the list and the empty image, with listShown recording the
 * current state so repeated calls skip the fade.
 */
package com.ui.rubik.a.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.httpclient.listener.OnLoadingDialogListener;
import com.lanbevo.httpclient.net.ListPagerRequestListener;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.HeaderFooterListAdapter;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

import rubik.ui.demo.R;

public abstract class ItemListUIFragment extends DialogUIFragment implements
    OnLoadingDialogListener {

    /**
     * True once the content state is shown; reset in onDestroyView.
     */
    protected boolean listShown;

    /**
     * Created once by initItems and handed to the adapter.
     */
    protected List items;

    private void initItems() {
        if (items == null) {
            items = createItems();
        }
    }

    protected abstract List createItems();

    /**
     * Only created when onActivityCreated finds no data.
     */
    protected ListPagerRequestListener pager;

    protected ListView        listView;
    protected TextView        emptyText;
    protected ImageView       emptyImage;

    protected boolean isDataEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * Runs after onViewCreated has created items: retained data is shown without animation,
     * otherwise a new pager loads the first page.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isDataEmpty()) {
            updateState(true, false);
        } else {
            pager = createPager();
            pager.loadData();
        }
    }

    /*
        初始化pager
     */
    protected abstract ListPagerRequestListener createPager();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_ui_fragment_list, container, false);
    }

    /**
     * Drops the list and empty-image references and clears listShown, so the next view's first
     * updateState(true, ...) does a full transition.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        listShown = false;

        emptyImage = null;

        listView = null;
    }

    /**
     * Looks up lv_fragment and the empty views, forwards clicks to the overridable handlers and
     * builds the adapter through setupList.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.lv_fragment);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemListUIFragment.this.onItemClick((ListView) parent, view, position, id);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return ItemListUIFragment.this.onItemLongClick((ListView) parent,
                        view, position, id);
            }
        });

        emptyImage = (ImageView) view.findViewById(R.id.iv_date_empty);
        emptyText = (TextView) view.findViewById(R.id.tv_date_empty);
        setupList(getActivity(), getListView());
    }

    /**
     * initItems creates the list only on the first call, so later calls give the new adapter the
     * same list.
     */
    protected void setupList(Activity activity, ListView listView) {
        initItems();
        listView.setAdapter(buildListAdapter());
    }

    protected abstract FactoryAdapter createFactoryAdapter(List items);

    public ListView getListView() {
        return listView;
    }


    /**
     * 构造ListView Adapter
     */
    protected HeaderFooterListAdapter buildListAdapter() {
        // The FactoryAdapter is wrapped in a HeaderFooterListAdapter tied to the current ListView.
        FactoryAdapter factoryAdapter = createFactoryAdapter(items);
        return new HeaderFooterListAdapter(getListView(),
                factoryAdapter);
    }

    /**
     * Starts the framework fade_in or clears the animation; null views are ignored.
     */
    private ItemListUIFragment fadeView(View view, boolean animate) {
        if (view != null) {
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));

            } else {
                view.clearAnimation();
            }
        }
        return this;
    }

    /**
     * showView passes false and hideView passes true to ViewUtils.updateVisibility.
     */
    private ItemListUIFragment showView(View view) {
        ViewUtils.updateVisibility(view, false);
        return this;
    }

    private ItemListUIFragment hideView(View view) {
        ViewUtils.updateVisibility(view, true);
        return this;
    }

    /**
     * @param animate 状态切换的时候是否需要动画
     */
    public ItemListUIFragment updateState(boolean shown, boolean animate) {
        if (!isActivityAttached()){
            return this;
        }

        // A full transition happens only when shown differs from listShown: shown with items fades
        // in the list and hides the empty image, shown with no items does the reverse, and hidden
        // hides both. When already shown, a call with true just re-picks the list or the empty
        // image without fading.
        if (shown != listShown) {
            listShown = shown;
            if (shown) {
                if (!items.isEmpty()) {
                    hideView(emptyImage)
                            .fadeView(listView, animate)
                            .showView(listView);

                } else {
                    hideView(listView)
                            .fadeView(emptyImage, animate)
                            .showView(emptyImage);
                }

            } else {

                hideView(listView)
                        .hideView(emptyImage);

            }
        } else if (shown) {
            if (items.isEmpty()) {
                hideView(listView).showView(emptyImage);
            } else {
                hideView(emptyImage).showView(listView);
            }
        }
        return this;
    }

    public void onItemClick(ListView l, View v, int position, long id) {
    }

    public boolean onItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }
}
