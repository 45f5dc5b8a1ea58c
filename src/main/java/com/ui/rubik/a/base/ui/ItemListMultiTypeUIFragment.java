/*
 * Base fragment for lists with several row types, built on a wrapper layout that holds the list
 * inside contentLayout next to an emptyLayout. onCreateView inflates that wrapper once and returns
 * the cached view on later calls. onViewCreated then finds the list, the empty image and the empty
 * text, and wraps the subclass's MultiTypeFactoryAdapter over the shared items list.
 * onActivityCreated starts the first pager load when there is no data, onSuccess appends results,
 * and onMessage redraws and dismisses any dialog. The loading state only hides the list and empty
 * image, and refresh asks the pager for the next page.
 */
package com.ui.rubik.a.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.httpclient.listener.OnLoadingDialogListener;
import com.lanbevo.httpclient.net.ListPagerRequestListener;
import com.ui.rubik.a.base.adapter.HeaderFooterListAdapter;
import com.ui.rubik.a.base.adapter.MultiTypeFactoryAdapter;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

import rubik.ui.demo.R;

public abstract class ItemListMultiTypeUIFragment extends DialogUIFragment implements
    OnLoadingDialogListener {

    /**
     * Root view cached across onCreateView calls; once set, later calls return it without
     * inflating again.
     */
    private View headerView;

    /**
     * True only for a non-null bundle with forceRefresh set to true; refresh here passes null, so
     * loadData takes its next-page path.
     */
    protected static boolean isForceRefresh(Bundle bundle) {
        return bundle != null && bundle.getBoolean("forceRefresh", false);
    }

    /**
     * Tracks whether the content state is current; reset in onDestroyView so the next view starts
     * from the hidden state.
     */
    protected boolean listShown;

    /**
     * Handed to the adapter in buildListAdapter; appendItems adds to it in place and then notifies
     * the adapter.
     */
    protected List items;

    private void initItems() {
        if (items == null) {
            items = createItems();
        }
    }

    @Override
    public void onSuccess(Object object) {
        appendItems((List<?>) object);
    }

    protected abstract List createItems();

    /**
     * Public, and created in onActivityCreated only when items are empty.
     */
    public ListPagerRequestListener pager;

    protected ListView        listView;
    protected TextView        emptyText;
    protected ImageView       emptyImage;

    /**
     * Dismissed in onMessage whenever it is non-null.
     */
    protected Dialog dialog;

    protected boolean isDataEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * onViewCreated has already created items, so this only chooses between showing retained data
     * without animation and starting a first-page load.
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
    public void showLoading() {
        setListShown(false);
    }

    /**
     * Messages whose what is not 200 redraw the list when it holds items, and otherwise switch to
     * the content state so the empty image shows. The dialog is dismissed for every message.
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
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns the cached wrapper if present. Otherwise the wrapper and the list layout are
     * inflated separately, the list layout is added into llyt_main, and v_title gets the same
     * updateVisibility flag that hideView passes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (headerView != null) {
            return headerView;
        }

        headerView = inflater.inflate(R.layout.layout_ui_empty_http, container, false);
        View view = inflater.inflate(R.layout.layout_ui_fragment_list_without_padding, container, false);

        contentLayout = (LinearLayout) headerView.findViewById(R.id.llyt_main);
        emptyLayout = (LinearLayout) headerView.findViewById(R.id.llyt_empty);

        ViewUtils.updateVisibility(headerView.findViewById(R.id.v_title), true);
        contentLayout.addView(view);
        return headerView;
    }

    /**
     * The list and empty-image references are dropped, while the cached headerView is kept;
     * listShown is reset so the next updateState(true, ...) runs a full transition.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        listShown = false;

        emptyImage = null;

        listView = null;
    }

    /**
     * Looks up views inside the wrapper returned by onCreateView; lv_fragment must be found, since
     * listeners are set on it at once before setupList builds the adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.lv_fragment);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemListMultiTypeUIFragment.this.onItemClick((ListView) parent, view, position, id);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return ItemListMultiTypeUIFragment.this.onItemLongClick((ListView) parent,
                        view, position, id);
            }
        });

        emptyImage = (ImageView) view.findViewById(R.id.iv_date_empty);
        emptyText = (TextView) view.findViewById(R.id.tv_date_empty);
        setupList(getActivity(), getListView());
    }

    /**
     * Creates items once, then sets the header/footer adapter; PagedItemMultiTypeUIFragment calls
     * this first before attaching its loading footer.
     */
    protected void setupList(Activity activity, ListView listView) {
        initItems();
        listView.setAdapter(buildListAdapter());
    }

    protected abstract MultiTypeFactoryAdapter createFactoryAdapter(List items);

    /**
     * Passes null, so it loads the next page rather than clearing the list and restarting.
     */
    public void refresh() {
        loadData(null);
    }

    /**
     * Ignored unless the activity is attached. With forceRefresh the items are cleared, the list
     * is hidden and the first page is requested; otherwise the pager fetches the next page.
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
     * Appends only when items exists, then switches to the content state and passes false to
     * updateVisibility for the list, the same flag showView uses, before redrawing.
     */
    public void appendItems(List<?> newItems) {
        if (items != null) {
            items.addAll(newItems);
        }

        showContent();
        ViewUtils.updateVisibility(listView, false);
        notifyDataChanged();
    }

    /**
     * Called once the list has data and should fade in the data
     */
    protected void showContent() {
        // Animates only when the fragment is resumed.
        updateState(true, isResumed());
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Null before the list is created or after onDestroyView; the cast relies on the adapter set
     * by buildListAdapter.
     */
    protected HeaderFooterListAdapter getHeaderFooterAdapter() {
        return this.listView != null ? (HeaderFooterListAdapter) this.listView.getAdapter() : null;
    }

    /**
     * Redraws by notifying the MultiTypeFactoryAdapter wrapped inside the HeaderFooterListAdapter;
     * does nothing if either is absent.
     */
    public ItemListMultiTypeUIFragment notifyDataChanged() {
        HeaderFooterListAdapter headerFooterAdapter = getHeaderFooterAdapter();
        if (headerFooterAdapter != null) {
            MultiTypeFactoryAdapter factoryAdapter = (MultiTypeFactoryAdapter) headerFooterAdapter.getInnerAdapter();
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
        MultiTypeFactoryAdapter factoryAdapter = createFactoryAdapter(items);
        return new HeaderFooterListAdapter(getListView(),
                factoryAdapter);
    }

    /**
     * Plays the framework fade_in on the view or clears its animation; null views are skipped.
     */
    private ItemListMultiTypeUIFragment fadeView(View view, boolean animate) {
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
     * showView passes false and hideView passes true to ViewUtils.updateVisibility; both return
     * this for chaining.
     */
    private ItemListMultiTypeUIFragment showView(View view) {
        ViewUtils.updateVisibility(view, false);
        return this;
    }

    private ItemListMultiTypeUIFragment hideView(View view) {
        ViewUtils.updateVisibility(view, true);
        return this;
    }

    /*
        设置ListView的加载状态与空状态
     */
    public ItemListMultiTypeUIFragment setListShown(boolean shown) {
        // Always animated; showLoading passes false and onMessage passes true.
        return updateState(shown, true);
    }

    /**
     * @param animate 状态切换的时候是否需要动画
     */
    public ItemListMultiTypeUIFragment updateState(boolean shown, boolean animate) {
        if (!isActivityAttached()){
            return this;
        }

        // Transitions only when shown changes. Example: going from hidden to shown with 5 items
        // hides the empty image and fades in the list; with 0 items the list is hidden and the
        // empty image fades in. Repeating shown=true later only re-picks the list or the empty
        // image, without a fade.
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

                // The loading state hides both the list and the empty image; no progress view is
                // shown here.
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

    /**
     * Assigned from the wrapper layout in onCreateView and null until then.
     */
    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;

    /**
     * Sets the empty text if that view exists and gives the empty image the ico_http_empty
     * background; returns this so it can be chained with other state calls.
     */
    protected ItemListMultiTypeUIFragment setEmptyMessage(final int resId) {

        if(emptyText != null) {
            emptyText.setText(resId);
        }

        if(emptyImage != null) {
            emptyImage.setBackgroundResource(R.drawable.ico_http_empty);
        }

        return this;
    }

    public void onItemClick(ListView l, View v, int position, long id) {
    }

    /**
     * Returns false, so long clicks are not consumed unless a subclass overrides this.
     */
    public boolean onItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }
}
