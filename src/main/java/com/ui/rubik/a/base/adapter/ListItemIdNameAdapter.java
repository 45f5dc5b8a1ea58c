package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemIdNameAdapter extends FactoryAdapter {

    static List itemList ;

    public ListItemIdNameAdapter(Context context, List items) {
        super(context, items);
        itemList = items;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_single_text;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ListItemIdNameAdapter$ViewHolder(convertView);
    }

}
