package com.ui.rubik.a.base.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemIdName;

import rubik.ui.demo.R;

class ListItemSpinnerAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {

    TextView nameText ;

    public ListItemSpinnerAdapter$ViewHolder(View itemView) {
        nameText = (TextView) itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter) {
        bindItem((ListItemIdName) item, position, adapter);
    }

    public void bindItem(ListItemIdName model, int position, FactoryAdapter adapter) {
        nameText.setText(model.name);
        if (Boolean.TRUE.equals(model.checked)) {
            nameText.setBackgroundColor(Color.parseColor("#F7F7F7"));
            nameText.setSelected(true);
        } else {
            nameText.setBackgroundColor(Color.parseColor("#FFFFFF"));
            nameText.setSelected(false);
        }
    }
}
