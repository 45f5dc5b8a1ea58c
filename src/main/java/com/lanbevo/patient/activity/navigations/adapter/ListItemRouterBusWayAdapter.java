/*
 * Shows a transit route as a vertical list of steps. The first position becomes a start row and
 * the last position an end row, each with its own marker icon and the step title. Every position
 * in between becomes either a walking row or a bus/subway row with entrance and exit stop names,
 * depending on the step type. A row's kind is decided only by its position against
 * listAdapter.getCount() and by model.stepType. Each branch sets the visibility of the layouts it
 * uses, so a reused row view is switched to the correct kind.
 */
package com.lanbevo.patient.activity.navigations.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep.TransitRouteStepType;
import com.lanbevo.patient.activity.navigations.model.RouterLineBusWayModel;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.utils.ViewUtils;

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
        return new ViewHolder(this, view, this.context);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.list_item_router_bus_way;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        final ListItemRouterBusWayAdapter adapter;
        private TextView wayFirstText;
        private TextView walkText;
        private FrameLayout busSubwayLayout;
        private TextView wayBStartText;
        private TextView wayBDetailText;
        private TextView wayBEndText;
        private LinearLayout startEndLayout;
        private LinearLayout startIconLayout;
        private LinearLayout endIconLayout;
        private Context context;
        private LinearLayout walkLayout;
        private LinearLayout wayBLayout;

        public ViewHolder(ListItemRouterBusWayAdapter adapter, View view, Context context)
        {
            super();
            this.adapter = adapter;
            this.startEndLayout = ((LinearLayout)view.findViewById(R.id.llyt_bus_step_start_end));
            this.endIconLayout = ((LinearLayout)view.findViewById(R.id.llyt_ico_end));
            this.startIconLayout = ((LinearLayout)view.findViewById(R.id.llyt_ico_start));
            this.wayFirstText = ((TextView)view.findViewById(R.id.tv_wayF));
            this.busSubwayLayout = ((FrameLayout)view.findViewById(R.id.llyt_bus_step_bus_subway));
            this.wayBLayout = ((LinearLayout)view.findViewById(R.id.llyt_way_b));
            this.wayBStartText = ((TextView)view.findViewById(R.id.tv_way_b_s));
            this.wayBDetailText = ((TextView)view.findViewById(R.id.tv_way_b_d));
            this.wayBEndText = ((TextView)view.findViewById(R.id.tv_way_b_e));
            this.walkLayout = ((LinearLayout)view.findViewById(R.id.llyt_bus_step_walk));
            this.walkText = ((TextView)view.findViewById(R.id.tv_way_w));
            this.context = context;
        }

        /**
         * The position and the list adapter are needed because a row's kind depends on where it
         * sits in the list.
         */
        public void bind(RouterLineBusWayModel model, int position, FactoryAdapter listAdapter)
        {
            super.bind(model, position, listAdapter);
            // The start row shows the start icon and hides the end icon. The walk and bus sections
            // are hidden.
            if(position == 0) {
                ViewUtils.setGone(this.walkLayout, true);
                ViewUtils.setGone(this.busSubwayLayout, true);
                ViewUtils.setGone(this.startEndLayout, false);
                ViewUtils.setGone(this.endIconLayout, true);
                ViewUtils.setGone(this.startIconLayout, false);
                this.wayFirstText.setText(model.title);
            }
            else if(position == listAdapter.getCount() - 1) {
                ViewUtils.setGone(this.walkLayout, true);
                ViewUtils.setGone(this.busSubwayLayout, true);
                ViewUtils.setGone(this.startEndLayout, false);
                ViewUtils.setGone(this.endIconLayout, false);
                ViewUtils.setGone(this.startIconLayout, true);
                this.wayFirstText.setText(model.title);
            }
            else {
                // A walking step shows the walk row, any other step the bus/subway row
                ViewUtils.setGone(this.walkLayout, !TransitRouteStepType.WAKLING.equals(model.stepType));
                // The reverse of the walk check above, so exactly one of the two step sections is
                // visible.
                ViewUtils.setGone(this.busSubwayLayout, TransitRouteStepType.WAKLING.equals(model.stepType));
                ViewUtils.setGone(this.startEndLayout, true);
                // BUSLINE gets the bus icon, and every other type gets the subway icon. Walking
                // steps also receive one, but their bus section is hidden.
                this.wayBStartText.setCompoundDrawablesWithIntrinsicBounds(this.context.getResources().getDrawable(
                        (TransitRouteStepType.BUSLINE.equals(model.stepType) ? R.drawable.ico_map_route_bus : R.drawable.ico_map_route_subway)),
                        null, null, null);
                // Same choice of icon for the exit stop as for the entrance stop.
                this.wayBEndText.setCompoundDrawablesWithIntrinsicBounds(this.context.getResources().getDrawable(
                        (TransitRouteStepType.BUSLINE.equals(model.stepType) ? R.drawable.ico_map_route_bus : R.drawable.ico_map_route_subway)),
                        null, null, null);
                // The title goes into both the walk text and the bus detail text, because only one
                // of their sections is visible for this step.
                this.wayBDetailText.setText(model.title);
                this.walkText.setText(model.title);
                // The entrance and exit names only show on bus or subway steps. On a walking step
                // they sit in the hidden section.
                this.wayBStartText.setText(model.entranceTitle);
                this.wayBEndText.setText(model.exitTitle);
            }
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter listAdapter)
        {
            // Dispatches to the typed overload. A non-RouterLineBusWayModel item throws
            // ClassCastException.
            this.bind(((RouterLineBusWayModel)item), position, listAdapter);
        }
    }
}
