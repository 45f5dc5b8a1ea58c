/*
 * Binds title-bar menu entries to rows of list_item_title_functions. FactoryAdapter gets the
 * layout id, a ViewHolder is built from a row view to find its icon and name views, and bind fills
 * them from each item.
 */
package com.lanbevo.waplink.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbevo.waplink.R;
import com.lanbevo.waplink.model.ListItemTitleBarFunction;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

import java.util.List;

/**
 * 标题栏下拉菜单
 */
public class ListItemFunctionsAdapter extends FactoryAdapter {

    public ListItemFunctionsAdapter(Context context, List<ListItemTitleBarFunction> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_title_functions;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements ViewHolderFactory {
        ImageView iconView;
        TextView nameView;

        public ViewHolder(View v) {
            iconView = (ImageView) v.findViewById(R.id.iv_function);
            nameView = (TextView) v.findViewById(R.id.tv_function);
        }

        @Override
        public void bind(Object object, int position, FactoryAdapter adapter) {
            // Every list item must be a ListItemTitleBarFunction, or this cast throws.
            ListItemTitleBarFunction item = (ListItemTitleBarFunction) object;
            nameView.setText(item.name);
            // Glide shows ico_waplink_function until the remote icon loads.
            Glide.with(iconView.getContext()).load(item.icon).placeholder(R.drawable.ico_waplink_function).into(iconView);
        }
    }
}
