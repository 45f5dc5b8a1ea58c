/*
 * Base list adapter that inflates getLayoutResId once per new row and stores the ViewHolderFactory
 * from createViewHolder as the row's tag. On every getView it binds the item at that position
 * through the holder, so subclasses supply only a layout and a holder.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class FactoryAdapter<T> extends BaseAdapter {

    public List<T> items;

    public FactoryAdapter(Context context, List<T> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }


    /**
     * A null argument is ignored and the old list kept. Otherwise the collection reference itself
     * is stored, and it must be a List or the cast fails.
     */
    public void updateItems(Collection items) {
        if (items != null) {
            this.items = (List<T>) items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<T> viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResId(), parent, false);
            viewHolder = createViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows reuse their holder, so bind must set every view it changes.
            viewHolder = (ViewHolderFactory<T>) convertView.getTag();
        }

        viewHolder.bind(getItem(position), position, this);
        return convertView;
    }

    /** Get the layout for a list item view */
    protected abstract int getLayoutResId();

    /** Get an instance of a ViewHolder for this View. */
    protected abstract ViewHolderFactory<T> createViewHolder(View v);

    protected final LayoutInflater inflater;

    public interface ViewHolderFactory<T> {
        void bind(final T item, final int position, FactoryAdapter<T> adapter);
    }

    /**
     * Raw holder that passes only the item to bindItem, which does nothing unless overridden.
     */
    public static class ViewHolderFactoryAdapter implements ViewHolderFactory {

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindItem(item);
        }

        public void bindItem(Object item) {
        }
    }

}
