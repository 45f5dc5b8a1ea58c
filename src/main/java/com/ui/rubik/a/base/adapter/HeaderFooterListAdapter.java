/*
 * Wraps a BaseAdapter so a ListView can show header and footer views that are added after the
 * adapter is built. The constructor hands the same two lists to the superclass and keeps them
 * itself. The add methods append to those lists, which the superclass reads, and then fire the
 * wrapped adapter's change notification. The superclass forwards its observers to that adapter, so
 * the list redraws.
 */
package com.ui.rubik.a.base.adapter;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class HeaderFooterListAdapter extends HeaderViewListAdapter {

    private final BaseAdapter wrappedAdapter;
    private final ArrayList headers;
    private final ArrayList footers;
    private final ListView listView;

    public HeaderFooterListAdapter(ListView listView, BaseAdapter adapter) {
        this(new ArrayList(), new ArrayList(), listView, adapter);
    }

    /**
     * Private so that callers cannot pass in their own lists. Sharing these exact list instances
     * is what lets later additions show up in the superclass.
     */
    private HeaderFooterListAdapter(ArrayList headers, ArrayList footers, ListView listView, BaseAdapter adapter) {
        super(headers, footers, adapter);
        this.headers = headers;
        this.footers = footers;
        this.listView = listView;
        this.wrappedAdapter = adapter;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        // Returns the same object as getInnerAdapter, typed as ListAdapter to match the superclass
        // signature.
        return getInnerAdapter();
    }

    @SuppressWarnings("unchecked")
	public HeaderFooterListAdapter addHeader(View view) {
        // Defaults to no data and not selectable, so the superclass reports this header row as
        // disabled.
        return addHeader(view, null, false);
    }

    @SuppressWarnings("unchecked")
    public HeaderFooterListAdapter addHeader(View view, Object data, boolean isSelectable) {
        // FixedViewInfo is an inner class of ListView, so it has to be created through a ListView
        // instance.
        ListView.FixedViewInfo info = listView.new FixedViewInfo();
        info.view = view;
        info.data = data;
        info.isSelectable = isSelectable;
        headers.add(info);
        wrappedAdapter.notifyDataSetChanged();
        return this;
    }

    @SuppressWarnings("unchecked")
	public HeaderFooterListAdapter addFooter(View view) {
        return addFooter(view, null, false);
    }

    @SuppressWarnings("unchecked")
    public HeaderFooterListAdapter addFooter(View view,
                                             Object data, boolean isSelectable) {
        ListView.FixedViewInfo info = listView.new FixedViewInfo();
        info.view = view;
        info.data = data;
        info.isSelectable = isSelectable;
        footers.add(info);
        wrappedAdapter.notifyDataSetChanged();
        return this;
    }

    @Override
    public boolean removeHeader(View v) {
        // Notifies only when the view was found and removed; a miss returns false and triggers no
        // redraw.
        boolean result = super.removeHeader(v);
        if (result) {
            wrappedAdapter.notifyDataSetChanged();
        }
        return result;
    }

    @Override
    public boolean removeFooter(View v) {
        boolean result = super.removeFooter(v);
        if (result) {
            wrappedAdapter.notifyDataSetChanged();
        }
        return result;
    }

    public BaseAdapter getInnerAdapter() {
        return wrappedAdapter;
    }

    @Override
    public boolean isEmpty() {
        // Counts only the wrapped items, so a list with headers or footers but no data still
        // reports empty.
        return wrappedAdapter.isEmpty();
    }
}
