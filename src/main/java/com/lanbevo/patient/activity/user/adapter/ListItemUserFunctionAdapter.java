/*
 * Binds each ListItemFunction row to list_item_user_function: an icon fetched by Glide with a
 * default placeholder, the item name as the title, and a divider line. The constructor keeps the
 * same item list it hands to FactoryAdapter, so the holder can read its size when it decides the
 * divider for the last row.
 */
package com.lanbevo.patient.activity.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

public class ListItemUserFunctionAdapter extends FactoryAdapter<ListItemFunction>{

    /**
     * Raw reference to the list given to the constructor; bind reaches it by casting the adapter
     * argument back to this class.
     */
    List functionList;

    public ListItemUserFunctionAdapter(Context context, List<ListItemFunction> items) {
        super(context, items);
        functionList = items;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_user_function;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private static class ViewHolder implements ViewHolderFactory<ListItemFunction> {
        ImageView icon;
        TextView title;
        ImageView line;


        public ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.iv);
            title = (TextView) view.findViewById(R.id.tv_title);
            line = (ImageView) view.findViewById(R.id.iv_line);
        }

        @Override
        public void bind(ListItemFunction item, int position, FactoryAdapter<ListItemFunction> adapter) {
            // Passes true to setGone only for the last position. For example, with 4 items only
            // position 3 gets true.
            ViewUtils.setGone(line, position == ((ListItemUserFunctionAdapter) adapter).functionList.size() - 1);
            Glide.with(AppLibContexts.getInstance()).load(item.iconUrl).placeholder(R.drawable.ico_user_function_default).into(icon);
            title.setText(item.name);
        }
    }
}
