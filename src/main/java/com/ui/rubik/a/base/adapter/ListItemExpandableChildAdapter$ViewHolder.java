package com.ui.rubik.a.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemIdName;

import rubik.ui.demo.R;

class ListItemExpandableChildAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{

    TextView childText ;

    public ListItemExpandableChildAdapter$ViewHolder(View itemView) {
        childText = (TextView) itemView.findViewById(R.id.tv_child);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter) {
        bindItem((ListItemIdName) item, position, adapter);
    }

    public void bindItem(ListItemIdName model, int position, FactoryAdapter adapter) {
        childText.setText(model.name);
    }
}
