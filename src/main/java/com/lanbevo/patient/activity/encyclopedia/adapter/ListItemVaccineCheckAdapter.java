/*
 * Adapter listing vaccine check entries, each row showing a name and a date from list_item_check.
 * createViewHolder supplies a ViewHolder, whose bind casts the item and passes it to bindCheck.
 */
package com.lanbevo.patient.activity.encyclopedia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevo.patient.activity.encyclopedia.model.ListItemVaccineCheckTitleDate;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

public class ListItemVaccineCheckAdapter extends FactoryAdapter {

    public ListItemVaccineCheckAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_check;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements ViewHolderFactory {
        TextView titleView;
        TextView dateView;
        ImageView lineView;

        /**
         * Looks up the three views once when the holder is created.
         */
        public ViewHolder(View root) {
            titleView = (TextView) root.findViewById(R.id.tv_title);
            dateView = (TextView) root.findViewById(R.id.tv_date);
            lineView = (ImageView) root.findViewById(R.id.iv_line);
        }

        public void bindCheck(ListItemVaccineCheckTitleDate item, int position, FactoryAdapter adapter) {
            titleView.setText(item.name);
            dateView.setText(item.date);
            // Hides the divider only under the last row; with 3 items, position 2 hides it while
            // positions 0 and 1 show it.
            ViewUtils.setGone(lineView, position == adapter.getCount() - 1);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindCheck((ListItemVaccineCheckTitleDate) item, position, adapter);
        }
    }
}
