package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter {

    public ListItemMutilActicleAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        switch (viewType){
            case 1:
                return R.layout.list_item_article_1;
            default:
                return R.layout.list_item_article;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View convertView, int viewType) {
        switch (viewType){
            case 0:
                return new ListItemMutilActicleAdapter$ViewHolder(convertView);
            default:
                return new ListItemMutilActicleAdapter$ViewTitle(convertView);
        }
    }


}
