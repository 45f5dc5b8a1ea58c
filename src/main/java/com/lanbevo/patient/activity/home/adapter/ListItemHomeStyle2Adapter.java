/*
 * Renders function entries as cells for the second home-screen style. The FactoryAdapter base
 * inflates the style-2 layout, createViewHolder wraps each view, and bind fills it from a
 * ListItemFunction with only an icon and a title.
 */
package com.lanbevo.patient.activity.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.ActivityIntentUtils;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactory;

import java.util.List;

/**
 *@描述 首页样式2
 */
public class ListItemHomeStyle2Adapter extends FactoryAdapter{

    public ListItemHomeStyle2Adapter(Context context, List data) {
        super(context, data);
    }
    @Override protected int getLayoutResId() {
        return R.layout.list_item_style_2_home_item;
    }

    @Override protected ViewHolderFactory createViewHolder(View root) {
        return new ViewHolder(root);
    }

    static class ViewHolder implements ViewHolderFactory {
        ImageView icon;
        TextView title;

        public ViewHolder(View root) {
            this.icon = (ImageView) root.findViewById(R.id.iv);
            this.title = (TextView) root.findViewById(R.id.tv_title);
        }

        /**
         * Every item must be a ListItemFunction, or the cast throws ClassCastException.
         */
        @Override public void bind(Object item, int position, FactoryAdapter adapter) {
            bindFunction((ListItemFunction) item, position, adapter);
        }

        /**
         * Unlike style 1, the icon goes through loadIcon with style number 2 into a single
         * ImageView, and no tip is shown.
         */
        public void bindFunction(ListItemFunction info, int position, FactoryAdapter adapter) {
            // 加载图标
            ActivityIntentUtils.loadIcon(this.icon, info, 2);

            // 加载标题
            this.title.setText(info.title);
        }
    }
}
