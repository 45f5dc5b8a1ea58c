/*
 * Shows a walking route as a list of steps, using the same row layout and arrow logic as the
 * driving list. The first and last positions are start and end markers showing the step
 * instructions. Middle rows show their own instructions between a lower arrow from the step's own
 * turn and an upper arrow from the previous step's turn. Arrow choice depends on reading the item
 * at position - 1, so the steps must stay in route order.
 */
package com.lanbevo.patient.activity.navigations.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevo.patient.activity.navigations.model.RouterLineWalkWayModel;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.utils.ViewUtils;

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
        return new ViewHolder(this, view);
    }

    @Override
    protected int getLayoutResId()
    {
        // This is the same layout as the driving route list, so the two holders look up identical
        // view ids.
        return R.layout.list_item_router_way;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
    {
        final ListItemRouterWalkWayAdapter adapter;
        private FrameLayout endLayout;
        private ImageView topIcon;
        private ImageView downIcon;
        private FrameLayout startLayout;
        private FrameLayout wayLayout;
        private TextView wayText;

        public ViewHolder(ListItemRouterWalkWayAdapter adapter, View view)
        {
            super();
            this.adapter = adapter;
            this.wayLayout = ((FrameLayout)view.findViewById(R.id.fmyt_way));
            this.topIcon = ((ImageView)view.findViewById(R.id.iv_top));
            this.downIcon = ((ImageView)view.findViewById(R.id.iv_down));
            this.startLayout = ((FrameLayout)view.findViewById(R.id.fmyt_start));
            this.endLayout = ((FrameLayout)view.findViewById(R.id.fmyt_end));
            this.wayText = ((TextView)view.findViewById(R.id.tv_wayF));
        }

        /**
         * Middle positions read item position - 1, which always exists because position 0 takes
         * the first branch.
         */
        public void bind(RouterLineWalkWayModel model, int position, FactoryAdapter listAdapter)
        {
            super.bind(model, position, listAdapter);
            if(position == 0) {
                // The start row shows only the start frame, with the instructions as its text.
                ViewUtils.setGone(this.endLayout, true);
                ViewUtils.setGone(this.wayLayout, true);
                ViewUtils.setGone(this.startLayout, false);
                this.wayText.setText(model.instructions);
            }
            else if(position == listAdapter.getCount() - 1) {
                // The end row shows only the end frame. In a one-item list, position 0 takes the
                // start branch instead.
                ViewUtils.setGone(this.endLayout, false);
                ViewUtils.setGone(this.wayLayout, true);
                ViewUtils.setGone(this.startLayout, true);
                this.wayText.setText(model.instructions);
            }
            else {
                ViewUtils.setGone(this.wayLayout, false);
                ViewUtils.setGone(this.endLayout, true);
                ViewUtils.setGone(this.startLayout, true);
                // At position 1 the row above is the start marker, so only later rows get an upper
                // arrow, taken from the previous step's turn.
                if(position != 1) {
                    if(!("".equals(((RouterLineWalkWayModel)listAdapter.getItem(position - 1)).turn))) {
                        this.topIcon.setImageResource(this.getArrowDrawable(((RouterLineWalkWayModel)listAdapter.getItem(position - 1)).turn, 0));
                    }
                }

                // The second-to-last row precedes the end marker, so it has no lower arrow. An
                // empty turn leaves the image view untouched.
                if(position != listAdapter.getCount() - 2) {
                    if(!("".equals(model.turn))) {
                        this.downIcon.setImageResource(this.getArrowDrawable(model.turn, 1));
                    }
                }

                // Unlike the driving list, walking rows always show their own instructions and
                // never borrow text from the previous step.
                this.wayText.setText(model.instructions);
            }
        }

        // direction: 1 for the arrow below the row, 0 for the arrow above it
        private int getArrowDrawable(String turn, int direction)
        {
            // "l" and "r" pick the left or right icons, and anything else gives the straight
            // icons. For example, "l" with direction 1 gives left_up.
            if("l".equals(turn)) {
                return direction == 1 ? R.drawable.ico_map_route_left_up : R.drawable.ico_map_route_left_down;
            }

            if("r".equals(turn)) {
                return direction == 1 ? R.drawable.ico_map_route_right_right : R.drawable.ico_map_route_right_down;
            }

            if(direction == 1) {
                return R.drawable.ico_map_route_font_up;
            }

            return R.drawable.ico_map_route_font_down;
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter listAdapter)
        {
            // Dispatches to the typed overload. A non-RouterLineWalkWayModel item throws
            // ClassCastException.
            this.bind(((RouterLineWalkWayModel)item), position, listAdapter);
        }
    }
}
