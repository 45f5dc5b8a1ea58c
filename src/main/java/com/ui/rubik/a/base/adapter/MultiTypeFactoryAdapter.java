/*
 * Base list adapter whose rows can differ in layout. Each item reports its own view type, and
 * subclasses map that type to a layout resource and to a holder that fills the row. getView
 * inflates a layout and attaches a holder only when no recycled view is supplied. It then binds
 * the current item through the holder stored in the view's tag.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Abstract factory adapter support multi type view.
 */
public abstract class MultiTypeFactoryAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    protected List items;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of throwing.
        return null == items ? 0 : items.size();
    }

    public MultiTypeViewTypeListener getItemAt(int position) {
        // Every item must implement MultiTypeViewTypeListener, or this cast throws
        // ClassCastException.
        return (MultiTypeViewTypeListener) items.get(position);
    }

    public MultiTypeFactoryAdapter(Context context, List items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView expects types from 0 to getViewTypeCount()-1. BaseAdapter's default count is 1,
        // so more than one type needs that count raised.
        return ((MultiTypeViewTypeListener) items.get(position)).getViewType();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (null == convertView) {
            convertView = inflater.inflate(getLayoutResId(viewType), parent, false);
            MultiTypeViewHolderFactory holderFactory = createViewHolder(convertView, viewType);
            // Caching the holder in the tag means a recycled convertView reuses its looked-up
            // child views. ListView recycles views per type, so the stored holder matches
            // viewType.
            convertView.setTag(holderFactory);
        }

        MultiTypeViewHolderFactory holder = (MultiTypeViewHolderFactory) convertView.getTag();
        // Binding runs for both fresh and recycled views. The adapter is passed along so the
        // holder can query it, for example through getCount.
        holder.bind(getItemAt(position), position, this);

        return convertView;
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract MultiTypeViewHolderFactory createViewHolder(View v, int viewType);

    public interface MultiTypeViewHolderFactory {
        void bind(Object data, int position, MultiTypeFactoryAdapter adapter);
    }
}
