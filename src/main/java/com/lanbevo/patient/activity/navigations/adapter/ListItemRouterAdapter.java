/*
 * Shows one row per transit route choice: the vehicle names, the travel time and the walking
 * distance, all taken from a RouterLineBusModel. The adapter keeps the Context it was built with.
 * Each holder reads that context through its adapter reference to format the localized strings.
 */
package com.lanbevo.patient.activity.navigations.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.patient.activity.navigations.model.RouterLineBusModel;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

import java.util.ArrayList;

public class ListItemRouterAdapter extends FactoryAdapter {
    Context context;

    public ListItemRouterAdapter(Context context, ArrayList list) {
        super(context, list);
        // The holders read this field through adapter.context, so it must be set before any row is
        // bound.
        this.context = context;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(this, view, this.context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_router_choice;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        final ListItemRouterAdapter adapter;
        private TextView routeText;
        private TextView timeText;
        private TextView walkText;

        @Override
        public void bindItem(Object item) {
            // Dispatches to the typed overload. A non-RouterLineBusModel item throws
            // ClassCastException.
            this.bindItem(((RouterLineBusModel)item));
        }

        /**
         * The context parameter is not stored here; string lookups go through the adapter instead.
         */
        public ViewHolder(ListItemRouterAdapter adapter, View view, Context context) {
            super();
            this.adapter = adapter;
            this.routeText = (TextView)view.findViewById(R.id.tv_router);
            this.timeText = (TextView)view.findViewById(R.id.tv_time);
            this.walkText = (TextView)view.findViewById(R.id.tv_walk);
        }

        public void bindItem(RouterLineBusModel model) {
            super.bindItem(model);
            this.routeText.setText(model.vehicleNames);
            // With hours above zero, the hour string and the minute string are joined, for example
            // 1 h and 20 min. With zero hours only the minute string is shown, even when minutes
            // is also 0.
            if(model.hours > 0) {
                this.timeText.setText(
                        String.format(this.adapter.context.getString(R.string.map_router_time),
                                model.hours)
                                + String.format(this.adapter.context.getString(R.string.map_router_time_m),
                                model.minutes));
            }
            else {
                this.timeText.setText(String.format(this.adapter.context.getString(R.string.map_router_time_m),
                        model.minutes));
            }

            // The walk text formats totalDistance exactly as the model holds it, with no unit
            // conversion here.
            this.walkText.setText(String.format(this.adapter.context.getString(R.string.map_router_walk),
                    model.totalDistance));
        }
    }
}
