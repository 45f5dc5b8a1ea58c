/*
 * Base fragment that shows a pager-fed list in one of three states: a progress bar while loading,
 * the list when items exist, or an empty view. onViewCreated finds the views and wraps the
 * subclass's FactoryAdapter over the shared items list in a HeaderFooterListAdapter.
 * onActivityCreated, which the fragment lifecycle runs afterwards, starts the first page load only
 * if items is still empty. Results arrive through onSuccess, which appends them and redraws, while
 * showLoading and onMessage switch states through updateState. The listShown flag records the
 * current state so that repeated calls do not re-run fade animations.
 */
package com.ui.rubik.a.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanbevo.httpclient.listener.OnLoadingDialogListener;
import com.lanbevo.httpclient.net.ListPagerRequestListener;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.HeaderFooterListAdapter;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

import rubik.ui.demo.R;

public abstract class ItemListFragment extends DialogUIFragment implements
    OnLoadingDialogListener {

    /**
     * True only for a non-null bundle carrying forceRefresh set to true; refresh builds such a
     * bundle and reload passes null, so reload always takes the next-page path in loadData.
     */
    protected static boolean isForceRefresh(Bundle bundle) {
        return bundle != null && bundle.getBoolean("forceRefresh", false);
    }

    /**
     * Whether the content state (list or empty view) is current rather than the progress state;
     * reset in onDestroyView so the next view's first updateState(true, ...) runs the full
     * transition.
     */
    protected boolean listShown;

    /**
     * The same list is handed to the adapter in buildListAdapter; appendItems and loadData change
     * it in place and then call notifyDataChanged.
     */
    protected List items;

    /**
     * Creates the list only once, so items survive view recreation and a second setupList does not
     * replace them.
     */
    private void initItems() {
        if (items == null) {
            items = createItems();
        }
    }

    protected abstract List createItems();

    /**
     * Created in onActivityCreated only when there is no data yet, so it stays null if items
     * already hold entries at that point.
     */
    protected ListPagerRequestListener pager;

    protected ListView  listView;
    protected ProgressBar progressBar;
    protected TextView     emptyView;

    public ListPagerRequestListener getPager() {
        return pager;
    }

    protected boolean isDataEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * Runs after onViewCreated, so items already exist here. Retained data is shown at once
     * without animation; otherwise a new pager starts loading the first page.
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

    /**
     * The loaded result must be a List; any other type fails the cast with ClassCastException.
     */
    @Override
    public void onSuccess(Object object) {
        appendItems((List<?>) object);
    }

    /**
     * Switches to the progress state with a fade: the list and empty view are hidden and the
     * progress bar is shown.
     */
    @Override
    public void showLoading() {
        setListShown(false);
    }

    /**
     * For any message whose what is not 200, this redraws the list if it has items, or otherwise
     * moves to the content state, which then shows the empty view. The list's empty view is set on
     * every message while the list exists.
     */
    @Override
    public void onMessage(Message msg) {
        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyDataChanged();

            } else {
                setListShown(true);
            }
        }
        if (listView != null) {
            listView.setEmptyView(emptyView);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    /**
     * Drops references to the destroyed views, so getHeaderFooterAdapter returns null and
     * notifyDataChanged does nothing until a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        listShown = false;

        emptyView = null;

        progressBar = null;

        listView = null;
    }

    /**
     * Finds the list, progress bar and empty view in the inflated layout, forwards item clicks to
     * the overridable onItemClick and onItemLongClick, and then builds the adapter through
     * setupList.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemListFragment.this.onItemClick((ListView) parent, view, position, id);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return ItemListFragment.this.onItemLongClick((ListView) parent,
                        view, position, id);
            }
        });

        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        setupList(getActivity(), getListView());
    }

    /**
     * PagedItemFragment overrides this and calls super first, so items and the
     * HeaderFooterListAdapter exist before it attaches its footer.
     */
    protected void setupList(Activity activity, ListView listView) {
        initItems();
        listView.setAdapter(buildListAdapter());
    }

    protected abstract FactoryAdapter createFactoryAdapter(List items);

    public void onItemClick(ListView l, View v, int position, long id) {
    }

    /**
     * Returns false, so long clicks are not consumed unless a subclass overrides this.
     */
    public boolean onItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }

    /**
     * Refresh the list itemList from the beginning
     */
    public void refresh() {
        // Marks the load as forced, so loadData clears the current items and restarts from the
        // first page.
        Bundle bundle = new Bundle();
        bundle.putBoolean("forceRefresh", true);
        loadData(bundle);
    }

    public void reload() {
        loadData(null);
    }

    /**
     * Does nothing unless isActivityAttached() holds. A forced refresh empties items, redraws,
     * shows the progress bar and asks the pager for the first page; otherwise the pager fetches
     * the next page, which onSuccess appends.
     */
    private void loadData(Bundle bundle) {
        if (isActivityAttached()) {
            if (isForceRefresh(bundle)) {
                items.clear();
                notifyDataChanged();
                setListShown(false);
                pager.loadData();

            } else {
                pager.loadNextPage();
            }
        }
    }

    /**
     * New items are added only if items exists, but the switch to content and the redraw happen
     * either way.
     */
    public void appendItems(List<?> newItems) {
        if (items != null) {
            items.addAll(newItems);
        }

        showContent();
        notifyDataChanged();
    }

    /**
     * Called once the list has data and should fade in the data
     */
    protected void showContent() {
        // Fades only when the fragment is resumed, so content restored before it is visible
        // appears without animation.
        updateState(true, isResumed());
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Casts the list's adapter, which buildListAdapter sets to a HeaderFooterListAdapter; returns
     * null before onViewCreated or after onDestroyView.
     */
    protected HeaderFooterListAdapter getHeaderFooterAdapter() {
        return this.listView != null ? (HeaderFooterListAdapter) this.listView.getAdapter() : null;
    }

    /**
     * Unwraps the inner adapter and casts it to FactoryAdapter before notifying it; with no list
     * or no inner adapter it does nothing. Returns this for chaining.
     */
    public ItemListFragment notifyDataChanged() {
        HeaderFooterListAdapter headerFooterAdapter = getHeaderFooterAdapter();
        if (headerFooterAdapter != null) {
            FactoryAdapter factoryAdapter = (FactoryAdapter) headerFooterAdapter.getInnerAdapter();
            if (factoryAdapter != null) {
                factoryAdapter.notifyDataSetChanged();
            }
        }

        return this;
    }


    /**
     * 构造ListView Adapter
     */
    protected HeaderFooterListAdapter buildListAdapter() {
        // The factory adapter receives the same items list that appendItems and loadData later
        // change.
        FactoryAdapter factoryAdapter = createFactoryAdapter(items);
        return new HeaderFooterListAdapter(getListView(),
                factoryAdapter);
    }

    /**
     * Starts the framework fade_in animation on the view or clears any running one; null views are
     * ignored.
     */
    private ItemListFragment fadeView(View view, boolean animate) {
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
     * showView and hideView differ only in the flag passed to ViewUtils.updateVisibility, false
     * and true respectively, and both return this so state changes can chain.
     */
    private ItemListFragment showView(View view) {
        ViewUtils.updateVisibility(view, false);
        return this;
    }

    private ItemListFragment hideView(View view) {
        ViewUtils.updateVisibility(view, true);
        return this;
    }

    /*
        设置ListView的加载状态与空状态
     */
    public ItemListFragment setListShown(boolean shown) {
        // Always animates; showLoading and loadData use it with false for the progress state, and
        // onMessage uses it with true when the list is empty.
        return updateState(shown, true);
    }

    /**
     * @param animate 状态切换的时候是否需要动画
     */
    public ItemListFragment updateState(boolean shown, boolean animate) {
        if (!isActivityAttached()){
            return this;
        }

        // A full transition with a fade runs only when shown differs from listShown. Example: with
        // listShown false, shown true and 3 items, the progress bar and empty view are hidden and
        // the list fades in; a later call with true after items dropped to 0 takes the else-if
        // branch and swaps the list for the empty view without a fade.
        if (shown != listShown) {
            listShown = shown;
            if (shown) {
                    if (!items.isEmpty()) {
                        hideView(progressBar).hideView(emptyView)
                                .fadeView(listView, animate)
                                .showView(listView);

                    } else {
                        hideView(progressBar).hideView(listView)
                                .fadeView(emptyView, animate)
                                .showView(emptyView);
                    }

            } else {

                // Progress state: the list and empty view are hidden and the progress bar fades
                // in.
                hideView(listView).hideView(emptyView)
                        .fadeView(progressBar, animate)
                        .showView(progressBar);

            }
        } else if (shown) {
            if (items.isEmpty()) {
                hideView(listView).showView(emptyView);
            } else {
                hideView(emptyView).showView(listView);
            }
        }
        return this;
    }


}
