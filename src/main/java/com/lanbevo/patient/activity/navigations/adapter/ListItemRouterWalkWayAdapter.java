package com.lanbevo.patient.activity.navigations.adapter;

import android.content.Context;
import android.view.View;

import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

import java.util.List;

public class ListItemRouterWalkWayAdapter extends FactoryAdapter
{
    public ListItemRouterWalkWayAdapter(Context context, List list)
    {
        super(context, list);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view)
    {
        return new ListItemRouterWalkWayAdapter$ViewHolder(this, view);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.list_item_router_way;
    }
}
