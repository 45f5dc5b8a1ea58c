/*
 * Shows ListItemCheckExamine results as rows of name, range, result and unit. Each row also has a
 * FontImage status icon whose glyph and colour depend on the item's status code.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.AppUIContexts;
import com.ui.rubik.a.base.model.ListItemCheckExamine;
import com.ui.rubik.widget.fonts.ui.FontImage;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemCheckExamineAdapter extends FactoryAdapter {

    public ListItemCheckExamineAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_check_examine;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {
        TextView nameView;
        TextView rangeView;
        TextView resultView;
        TextView unitView;
        FontImage statusIcon;

        @Override
        public void bind(final Object item, int position, FactoryAdapter adapter) {
            this.bindExamine((ListItemCheckExamine) item, position, adapter);
        }

        public ViewHolder(View root) {
            nameView = (TextView) root.findViewById(R.id.tv_name);
            rangeView = (TextView) root.findViewById(R.id.tv_range);
            resultView = (TextView) root.findViewById(R.id.tv_result);
            unitView = (TextView) root.findViewById(R.id.tv_unit);
            statusIcon = (FontImage) root.findViewById(R.id.ftiv_status);
        }

        public void bindExamine(final ListItemCheckExamine item, int position, FactoryAdapter adapter) {
            this.nameView.setText(item.name);
            this.rangeView.setText(item.range);
            this.resultView.setText(item.result);
            this.unitView.setText(item.unit);
            // Status "0" and "1" give the same ttf_high glyph and colour, while "2" and "3" share
            // a second colour with the ttf_masculine and ttf_feminine glyphs. Any other value,
            // null included since equals is called on the literal, leaves the icon untouched, so a
            // recycled row keeps the previous row's icon.
            if("0".equals(item.status)) {
                // The glyph text is a string resource read through the application instance, so
                // AppUIContexts must already be created.
                statusIcon.setText(AppUIContexts.getInstance().getString(R.string.ttf_high));
                statusIcon.setTextColor(Color.parseColor("#e6442e"));
            } else if("1".equals(item.status)) {
                statusIcon.setText(AppUIContexts.getInstance().getString(R.string.ttf_high));
                statusIcon.setTextColor(Color.parseColor("#e6442e"));
            } else if("2".equals(item.status)) {
                statusIcon.setText(AppUIContexts.getInstance().getString(R.string.ttf_masculine));
                statusIcon.setTextColor(Color.parseColor("#f4b817"));
            } else if("3".equals(item.status)) {
                statusIcon.setText(AppUIContexts.getInstance().getString(R.string.ttf_feminine));
                statusIcon.setTextColor(Color.parseColor("#f4b817"));
            }
        }
    }

}
