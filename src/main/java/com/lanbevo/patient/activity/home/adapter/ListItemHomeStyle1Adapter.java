/*
 * Renders function entries as cells for the first home-screen style. The FactoryAdapter base
 * inflates the style-1 layout, asks createViewHolder for a holder per view, then passes each item
 * to bind. The holder casts each item to ListItemFunction and fills an image icon or font icon, a
 * title and a tip.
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
import com.ui.rubik.widget.fonts.ui.FontImage;

import java.util.List;

/**
 *@描述 首页样式1
 */
public class ListItemHomeStyle1Adapter extends FactoryAdapter{

    public ListItemHomeStyle1Adapter(Context context, List data) {
        super(context, data);
    }
    @Override protected int getLayoutResId() {
        return R.layout.list_item_style_1_home_item;
    }

    @Override protected ViewHolderFactory createViewHolder(View root) {
        return new ViewHolder(root);
    }

    static class ViewHolder implements ViewHolderFactory {
        private ImageView icon;
        private FontImage fontIcon;
        private TextView title;
        private TextView tip;

        public ViewHolder(View root) {
            this.icon = (ImageView) root.findViewById(R.id.iv);
            this.fontIcon = (FontImage) root.findViewById(R.id.ftiv);
            this.title = (TextView) root.findViewById(R.id.tv_title);
            this.tip = (TextView) root.findViewById(R.id.tv_tip);
        }

        /**
         * Every item must be a ListItemFunction, or the cast throws ClassCastException.
         */
        @Override public void bind(Object item, int position, FactoryAdapter adapter) {
            bindFunction((ListItemFunction) item, position, adapter);
        }

        /**
         * The icon is set through ActivityIntentUtils, which gets both the image view and the font
         * view plus style number 1. The title and tip are copied straight from the entry's fields.
         */
        public void bindFunction(ListItemFunction info, int position, FactoryAdapter adapter) {
            // 加载图标
            ActivityIntentUtils.loadFontIcon(this.icon, this.fontIcon, info, 1);

            // 加载标题
            this.title.setText(info.title);

            // 加载提示
            this.tip.setText(info.tip);
        }
    }
}
