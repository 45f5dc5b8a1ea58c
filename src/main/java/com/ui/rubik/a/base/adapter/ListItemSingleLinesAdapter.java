/*
 * Renders ListItemIdName entries as text rows in the list_item_single_lines_text layout, with a
 * separator under every row except the last. Each bind decides the separator from the adapter's
 * count at that moment. The constructor also copies the list into a static field that all
 * instances share and each new instance overwrites.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemIdName;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemSingleLinesAdapter extends FactoryAdapter {

    static List itemList ;

    public ListItemSingleLinesAdapter(Context context, List items) {
        super(context, items);
        itemList = items;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_single_lines_text;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory{

        TextView nameText ;

        ImageView lineView ;

        public ViewHolder(View itemView) {
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            lineView = (ImageView) itemView.findViewById(R.id.iv_line);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindItem((ListItemIdName) item, position, adapter);
        }

        public void bindItem(ListItemIdName model, int position, FactoryAdapter adapter) {
            nameText.setText(model.name);

            // 最后一项隐藏分隔线
            if (position == (adapter.getCount()-1)){
                ViewUtils.setGone(lineView,true);
            }else{
                ViewUtils.setGone(lineView,false);
            }
        }
    }
}
