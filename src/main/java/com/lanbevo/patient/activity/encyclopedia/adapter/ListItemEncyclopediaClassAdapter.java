/*
 * List adapter that shows one name per row for encyclopedia entries, using the
 * list_item_single_text layout and a ViewHolder from createViewHolder. The untyped bind casts the
 * item and adapter to their concrete types and passes them to the typed bind. The typed bind hides
 * the circle mark unless isClass is set, and hides the divider on the last row.
 */
package com.lanbevo.patient.activity.encyclopedia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevo.patient.activity.encyclopedia.model.ListItemEncyclopediaCommon;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.fonts.ui.FontImage;

import java.util.List;

public class ListItemEncyclopediaClassAdapter extends FactoryAdapter {

    // true for category lists: the rows show the circle mark
    final boolean isClass;

    public ListItemEncyclopediaClassAdapter(Context context, List items, boolean isClass) {
        super(context, items);
        this.isClass = isClass;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_single_text;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    static class ViewHolder implements ViewHolderFactory {
        TextView nameText;
        ImageView line;
        FontImage circle;

        public ViewHolder(View v) {
            nameText = (TextView) v.findViewById(R.id.tv_name);
            line = (ImageView) v.findViewById(R.id.iv_line);
            circle = (FontImage) v.findViewById(R.id.ftiv_circle);
        }

        public void bind(ListItemEncyclopediaCommon item, int position, ListItemEncyclopediaClassAdapter adapter) {
            nameText.setText(item.name);
            ViewUtils.setGone(circle, !adapter.isClass);
            // 最后一项隐藏分隔线
            ViewUtils.setGone(line, position == adapter.getCount() - 1);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            // The casts require the adapter to be this class or a subclass, such as
            // ListItemEncyclopediaDiseaseAdapter.
            bind((ListItemEncyclopediaCommon) item, position, (ListItemEncyclopediaClassAdapter) adapter);
        }
    }
}
