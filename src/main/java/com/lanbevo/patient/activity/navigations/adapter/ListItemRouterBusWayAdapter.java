package com.lanbevo.patient.activity.navigations.adapter;

import android.content.Context;
import android.view.View;

import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

import java.util.List;

public class ListItemRouterBusWayAdapter extends FactoryAdapter
{
    Context context;

    public ListItemRouterBusWayAdapter(Context context, List list)
    {
        super(context, list);
        this.context = context;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view)
    {
        return new ListItemRouterBusWayAdapter$ViewHolder(this, view, this.context);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.list_item_router_bus_way;
    }
}
