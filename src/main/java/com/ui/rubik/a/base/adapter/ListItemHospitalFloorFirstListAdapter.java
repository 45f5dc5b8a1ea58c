package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemHospitalFloorFirstListAdapter extends FactoryAdapter {

    public ListItemHospitalFloorFirstListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_hospital_build;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ListItemHospitalFloorFirstListAdapter$ViewHolder(convertView);
    }
}
