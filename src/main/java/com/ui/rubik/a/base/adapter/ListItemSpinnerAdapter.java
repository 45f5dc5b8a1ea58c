/*
 * Shows ListItemIdName names as spinner rows. The checked item gets a #F7F7F7 background and the
 * selected state; every other row gets #FFFFFF and is unselected.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemIdName;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemSpinnerAdapter extends FactoryAdapter {

    public ListItemSpinnerAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_spinner;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {

        TextView nameText ;

        public ViewHolder(View itemView) {
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindItem((ListItemIdName) item, position, adapter);
        }

        public void bindItem(ListItemIdName model, int position, FactoryAdapter adapter) {
            nameText.setText(model.name);
            // Boolean.TRUE.equals yields false for both false and null, so a flag that was never
            // set counts as unchecked.
            if (Boolean.TRUE.equals(model.checked)) {
                // Background and selection are set in both branches so a recycled row never keeps
                // the highlight of the item it showed before.
                nameText.setBackgroundColor(Color.parseColor("#F7F7F7"));
                nameText.setSelected(true);
            } else {
                nameText.setBackgroundColor(Color.parseColor("#FFFFFF"));
                nameText.setSelected(false);
            }
        }
    }
}
