package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemSingleLinesAdapter extends FactoryAdapter {

    static List itemList ;

    public ListItemSingleLinesAdapter(Context context, List items) {
        super(context, items);
        itemList = items;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_single_lines_text;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ListItemSingleLinesAdapter$ViewHolder(convertView);
    }

}
