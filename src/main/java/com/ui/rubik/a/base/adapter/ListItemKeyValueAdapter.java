/*
 * Shows each ListItemKeyValue as two TextViews, the key in tv_key and the value in tv_value of the
 * list_item_key_value layout. The ViewHolder finds both views once, and each bind overwrites both
 * texts, so no text carries over between recycled rows.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemKeyValue;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemKeyValueAdapter extends FactoryAdapter {

    public ListItemKeyValueAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory{

        TextView keyText ;

        TextView valueText ;

        public ViewHolder(View itemView) {
            keyText = (TextView) itemView.findViewById(R.id.tv_key);
            valueText = (TextView) itemView.findViewById(R.id.tv_value);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            // Items must be ListItemKeyValue; anything else fails this cast when its row is bound.
            bindItem((ListItemKeyValue) item, position, adapter);
        }

        public void bindItem(ListItemKeyValue model, int position, FactoryAdapter adapter) {
            keyText.setText(model.key);
            valueText.setText(model.value);
        }

    }
}
