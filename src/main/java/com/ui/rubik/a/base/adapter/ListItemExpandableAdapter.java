package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemExpandableAdapter extends FactoryAdapter {
    Context appContext;

    public ListItemExpandableAdapter(Context context, List items) {
        super(context, items);
        appContext = context;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_expandable;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ListItemExpandableAdapter$ViewHolder(convertView);
    }

}
