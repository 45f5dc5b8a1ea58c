/*
 * Supplies the second-level rows of the expandable date list, one TextView per ListItemIdName
 * showing its name. ListItemExpandableAdapter creates a new instance from a date's times each time
 * it binds a row.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemIdName;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemExpandableChildAdapter extends FactoryAdapter {

    public ListItemExpandableChildAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_expandable_child;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{

        TextView childText ;

        public ViewHolder(View itemView) {
            // Looked up once per inflated row; the layout must provide tv_child or bindItem fails
            // on a null view.
            childText = (TextView) itemView.findViewById(R.id.tv_child);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            // Every item must be a ListItemIdName; any other type fails this cast when the row is
            // bound.
            bindItem((ListItemIdName) item, position, adapter);
        }

        public void bindItem(ListItemIdName model, int position, FactoryAdapter adapter) {
            childText.setText(model.name);
        }
    }
}
