/*
 * Shows ListItemCheckTitleDate items as rows of title and date, with a divider line under every
 * row except the last.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemCheckTitleDate;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemCheckAdapter extends FactoryAdapter {

    /**
     * Static, so every instance shares it, and it holds the list of the adapter built most
     * recently.
     */
    static List itemList;

    public ListItemCheckAdapter(Context context, List items) {
        super(context, items);
        itemList = items;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_check;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {
        TextView titleView;
        TextView dateView;
        ImageView lineView;

        @Override
        public void bind(final Object item, int position, FactoryAdapter adapter) {
            this.bindCheck((ListItemCheckTitleDate) item, position, adapter);
        }

        public ViewHolder(View root) {
            titleView = (TextView) root.findViewById(R.id.tv_title);
            dateView = (TextView) root.findViewById(R.id.tv_date);
            lineView = (ImageView) root.findViewById(R.id.iv_line);

        }

        public void bindCheck(final ListItemCheckTitleDate item, int position, FactoryAdapter adapter) {
            this.titleView.setText(item.title);
            this.dateView.setText(item.date);
            // With 3 items, getCount() - 1 is 2, so rows 0 and 1 keep the line and row 2 hides it.
            // The show branch is needed because a recycled row may arrive with the line hidden.
            if(position == adapter.getCount() -1) {
                ViewUtils.setGone(lineView, true);
            } else {
                ViewUtils.setGone(lineView, false);
            }
        }
    }

}
