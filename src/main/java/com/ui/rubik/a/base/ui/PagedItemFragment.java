/*
 * Adds scroll-driven paging to ItemListFragment: a ResourceLoadingIndicator is attached to the
 * list's header/footer adapter, and onScroll asks for the next page when the user reaches the end.
 * loadingMore blocks new requests between showLoading and onMessage, and onMessage shows the
 * indicator only while the pager has pages left.
 */
package com.ui.rubik.a.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import rubik.ui.demo.R;

public abstract class PagedItemFragment extends ItemListFragment implements AbsListView.OnScrollListener {

    /**
     * Set in showLoading and cleared in onMessage, so onScroll starts at most one page load at a
     * time.
     */
    private boolean loadingMore;

    /** Loading indicator */
    private ResourceLoadingIndicator loadingIndicator;

    /**
     * The indicator is created once; on view recreation the same indicator is reattached to the
     * new adapter, passing false.
     */
    @Override
    protected void setupList(Activity activity, ListView listView) {
        super.setupList(activity, listView);
        if (loadingIndicator != null) {
            loadingIndicator.attachTo(getHeaderFooterAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity, getListEndTextRes());
            loadingIndicator.attachTo(getHeaderFooterAdapter());
        }
    }



    /**
     * Registers the scroll listener after super may have started the first load.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Load next page if current view is at the end of the list
        if (!isActivityAttached()) {
            return;
        }

        if (isDataEmpty()) {
            return;
        }

        if (pager == null || loadingMore) {
            return;
        }

        // Lists shorter than 20 items never page; for example, a first page of 12 returns here on
        // every scroll.
        int pageSize = 20;
        if (items.size() < pageSize) {
            return;
        }

        if (pager.isPagesExhausted()) {
            return;
        }

        // The first qualifying scroll only shows the indicator; a later scroll loads once the last
        // visible position reaches items.size(), for example position 20 or more with 20 items.
        if (!loadingIndicator.isShown()) {
            loadingIndicator.setShown(!pager.isPagesExhausted());

        } else // Check for last visible item is last item in list
        if (listView != null && listView.getLastVisiblePosition() >= items.size()) {//是否显示到数据列表最后一个
            // Load next page
            loadNextPage();
        }

    }

    /**
     * reload passes no forceRefresh flag, so the pager fetches the next page and onSuccess appends
     * it.
     */
    private void loadNextPage() {
        reload();
    }

    /**
     * Replaces the parent's progress state, so the list stays visible while more pages load.
     */
    @Override
    public void showLoading() {
        loadingMore = true;
    }

    /**
     * loadingMore is cleared after the parent handles the message, which lets the next scroll
     * request another page.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        loadingMore = false;
        loadingIndicator.setShown(!pager.isPagesExhausted());
    }

    public int getListEndTextRes() {
        return R.string.list_end_load_text;
    }

}
