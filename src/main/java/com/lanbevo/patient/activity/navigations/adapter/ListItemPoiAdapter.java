/*
 * Fills each row of a list of Baidu POI search results with the place's name, address, phone
 * number and distance. The adapter supplies the row layout and creates one ViewHolder per row
 * view. Every holder measures distance from the adapter's shared currentLocation. That location is
 * parsed once, when the adapter is built, from the strings in AppLibContexts.navigationInfo, so
 * those strings must already hold numbers by then.
 */
package com.lanbevo.patient.activity.navigations.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class ListItemPoiAdapter extends FactoryAdapter
{
    /**
     * Runs before the constructor body. A null coordinate string throws NullPointerException and a
     * non-numeric one throws NumberFormatException, so the adapter cannot be created.
     */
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
        // Passes the adapter to the holder so it can read currentLocation, and passes the context
        // for string lookups.
        return new ViewHolder(this, view, this.context);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.list_item_map_nearby_poi;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        final ListItemPoiAdapter adapter;
        private TextView addressView;
        Context context;
        private TextView distanceView;
        private TextView phoneView;
        private TextView titleView;

        public ViewHolder(ListItemPoiAdapter adapter, View view, Context context)
        {
            super();
            this.adapter = adapter;
            this.titleView = ((TextView)view.findViewById(R.id.tv_title));
            this.distanceView = ((TextView)view.findViewById(R.id.tv_distance));
            this.addressView = ((TextView)view.findViewById(R.id.tv_address));
            this.phoneView = ((TextView)view.findViewById(R.id.tv_phone));
            this.context = context;
        }

        public void bindItem(PoiInfo info)
        {
            super.bindItem(info);
            this.titleView.setText(info.name);
            this.addressView.setText(info.address);
            this.phoneView.setText(info.phoneNum);
            // Straight-line distance in metres between the adapter's location and the POI.
            double distance = DistanceUtil.getDistance(this.adapter.currentLocation, info.location);
            // The ".00" pattern always prints two decimals and drops a leading zero, so 0.5 prints
            // as ".50".
            DecimalFormat format = new DecimalFormat(".00");
            // Over one kilometre the distance is shown in kilometres, otherwise in metres
            if(distance > 1000)
            {
                // For example, 2345.6 m becomes 2.3456, which is formatted as "2.35" and shown
                // with the kilometre string.
                this.distanceView.setText(String.format(this.context.getString(R.string.map_router_tip2), format.format(distance / 1000)));
                return;
            }

            // For example, 850 m is formatted as "850.00" and shown with the metre string. Exactly
            // 1000 m also lands here.
            this.distanceView.setText(String.format(this.context.getString(R.string.map_router_tip6), format.format(distance)));
        }

        @Override
        public void bindItem(Object item)
        {
            // Routes the untyped bind to the typed overload. Any item that is not a PoiInfo throws
            // ClassCastException.
            this.bindItem(((PoiInfo)item));
        }
    }
}
