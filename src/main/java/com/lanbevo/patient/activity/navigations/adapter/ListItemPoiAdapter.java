package com.lanbevo.patient.activity.navigations.adapter;

import android.content.Context;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

import java.util.List;

public class ListItemPoiAdapter extends FactoryAdapter
{
    LatLng currentLocation = new LatLng(Double.parseDouble(AppLibContexts.navigationInfo.latitude),Double.parseDouble(AppLibContexts.navigationInfo.longitude));

    Context context;

    public ListItemPoiAdapter(Context context, List list)
    {
        super(context, list);
        this.context = context;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view)
    {
        return new ListItemPoiAdapter$ViewHolder(this, view, this.context);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.list_item_map_nearby_poi;
    }
}
